/*
 * Drives the competition entry-order list: loading a page, paying an unpaid order by WeChat or
 * Alipay, and cancelling an order. Each action sends one request keyed by the page or the order's
 * id. It hands the result to a separate observer, which reaches the view through this presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.contract.ApplyGameOrderContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;
import com.obrivex.www.taiji.ui.util.PayCallback;

public class EntryOrderPresenter extends BasePresenter<ApplyGameOrderContract.View2> {
    public void loadEntryOrders(final int page) {
        subscribe(httpHelper.selEntryOrders(page), new EntryOrdersObserver(this, view, page));
    }

    public void payByWeChat(final PayCallback callback, ApplyGameOrderBean gameorder) {
        httpHelper.orderMatchWeChat(gameorder.getOrderId())
                .compose(applySchedulers())
                .subscribe(new EntryOrderWeChatPayObserver(this, view, true, callback));
    }

    public void payByAliPay(final PayCallback callback, ApplyGameOrderBean gameorder) {
        httpHelper.entryMatchAliPay(gameorder.getOrderId())
                .map(payBean -> handlePayResult(callback, payBean))
                .compose(applySchedulers())
                .subscribe(new EntryOrderAliPayObserver(this, view, true));
    }

    /**
     * Only status 1, an order the server made, calls Alipay. The return value of aliPay is
     * dropped, and the server's bean goes on to decide the toast. An exception thrown here ends
     * the stream with an error instead of a result.
     */
    private static PayBean handlePayResult(PayCallback callback, PayBean payBean) throws Exception {
        if (payBean.getStatusCode() == 1) {
            callback.aliPay(payBean);
        }
        return payBean;
    }

    public void cancelOrder(ApplyGameOrderBean order, int position) {
        // The order and its list position go to the observer along with the result.
        subscribe(httpHelper.invalidOrder(order.getOrderId()), new InvalidateOrderObserver(this, view, true, order, position));
    }

}
