package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.AddressBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.mvp.BuyWareContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;

/**
 * Confirming a purchase: the default delivery address (mall/selDefAddr) and paying for one ware
 * sent to one address, by Alipay (mall/buyWareAlipay) or WeChat (mall/buyWareWeChat). The server
 * makes an unpaid order; the pay step of {@link PayCallback} then asks the payment app.
 */
public class BuyWarePresenter extends BasePresenter<BuyWareContract.View> {

    public void loadDefaultAddress() {
        httpHelper.selDefAddress()
                .compose(transformer())
                .subscribe(new HttpObserver<BaseBean<AddressBean>>(view, false) {
                    @Override
                    public void onSuccess(BaseBean<AddressBean> bean) {
                        if (bean.getStatusCode() == 1) {
                            view.showAddress(bean.getData());
                        } else {
                            handleInvalidCode(bean.getCode());
                        }
                    }
                });
    }

    /**
     * Alipay runs in the stream on a worker thread; the bean that reaches the view carries
     * Alipay's answer (9000 = paid).
     */
    public void buyByAlipay(final PayCallback payCallback, String wareId, String addrId) {
        httpHelper.buyWareAlipay(wareId, addrId)
                .map(bean -> bean.getStatusCode() == 1 ? payCallback.aliPay(bean) : bean)
                .compose(transformer())
                .subscribe(new HttpObserver<PayBean>(view) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        if (bean.getStatusCode() == PayCallback.ALIPAY_PAID) {
                            view.showMessage("支付成功");
                            view.onPaid();
                        } else {
                            view.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** The WeChat answer comes back later as a WXPayEvent. */
    public void buyByWechat(final PayCallback payCallback, String wareId, String addrId) {
        httpHelper.buyWareWeChat(wareId, addrId)
                .compose(transformer())
                .subscribe(new HttpObserver<BaseBean<WechatPayBean>>(view) {
                    @Override
                    public void onSuccess(BaseBean<WechatPayBean> bean) {
                        if (bean.getStatusCode() == 1) {
                            payCallback.weChatPay(bean.getData());
                        } else {
                            view.showMessage(bean.getMsg());
                            handleInvalidCode(bean.getCode());
                        }
                    }
                });
    }
}
