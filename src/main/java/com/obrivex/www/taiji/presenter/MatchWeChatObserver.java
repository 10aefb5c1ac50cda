/*
 * Handles the WeChat match-entry reply for VideoUploadPresenter, showing the server message when
 * status is not 1.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.WechatPayBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchWeChatObserver extends HttpObserver<BaseBean<WechatPayBean>> {
    final VideoUploadPresenter presenter;

    MatchWeChatObserver(VideoUploadPresenter presenter, BaseView baseView, boolean showProgress) {
        super(baseView, showProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<WechatPayBean> data) {
        handleWeChatPay(data);
    }

    public void handleWeChatPay(BaseBean<WechatPayBean> data) {
        if (data.getStatusCode() == 1) {
            // payCallback is the one stored by the latest uploadVideo call on this presenter; it
            // receives the WechatPayBean from the response.
            presenter.payCallback.weChatPay(data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
        }
    }
}
