/*
 * Handles the WeChat entry response for MatchEntryPresenter. On status 1 it passes the returned
 * payment data to PayCallback, and on any other status it toasts the message.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.ui.base.BaseView;
import com.obrivex.www.taiji.ui.util.PayCallback;

/**
 * 微信付款回调
 */

class WeChatPayObserver extends HttpObserver{
     final MatchEntryPresenter presenter;
     final PayCallback payCallback;

    WeChatPayObserver( MatchEntryPresenter presenter, BaseView v, boolean showLoading, PayCallback payCallback) {
        super(v, showLoading);
        this.presenter = presenter;
        this.payCallback = payCallback;
    }

    @Override
    public void onSuccess(Object data) {
        onWeChatResult((BaseBean<WechatPayBean>) data);
    }

    public void onWeChatResult(BaseBean<WechatPayBean> data){
        if (data.getStatusCode() == 1){
            // Payment starts only from here on the WeChat path, and only when the server returns
            // status 1. The view gets no toast or onActionDone from this observer on success.
            payCallback.pay(data.getData());
        }else {
            presenter.view.showToast(data.getMsg());
        }
    }
}
