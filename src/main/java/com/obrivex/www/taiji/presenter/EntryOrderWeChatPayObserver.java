/*
 * Handles the server's answer to a WeChat payment for an entry order. A status of 1 passes the
 * WechatPayBean to the PayCallback, which asks the WeChat app. Any other status toasts the
 * server's message.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.ui.base.BaseView;
import com.obrivex.www.taiji.ui.util.PayCallback;

class EntryOrderWeChatPayObserver extends HttpObserver<BaseBean<WechatPayBean>> {
    final EntryOrderPresenter presenter;
    final PayCallback payCallback;

    EntryOrderWeChatPayObserver(EntryOrderPresenter presenter, BaseView baseView, boolean showProgress,PayCallback callback) {
        super(baseView, showProgress);
        this.presenter = presenter;
        payCallback = callback;
    }

    @Override
    public void onSuccess(BaseBean<WechatPayBean> data) {
        handleWeChatPay(data);
    }

    public void handleWeChatPay(BaseBean<WechatPayBean> data) {
        if (data.getStatusCode() == 1) {
            // Nothing is toasted or refreshed on this path; the payment's outcome arrives later,
            // outside this observer.
            payCallback.weChatPay(data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
        }
    }
}
