/*
 * Handles the Alipay match-entry reply for VideoUploadPresenter; a null PayBean is ignored.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.PayBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchAliPayObserver extends HttpObserver<PayBean> {
    final VideoUploadPresenter presenter;

    MatchAliPayObserver(VideoUploadPresenter presenter, BaseView baseView, boolean showProgress) {
        super(baseView, showProgress);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayBean payBean) {
        handleAliPay(payBean);
    }

    public void handleAliPay(PayBean payBean) {
        if (payBean != null) {
            // Status 1 or 9000 closes the page; for status 1 the presenter's map step has already
            // passed the same PayBean to payCallback.aliPay. Any other code shows the message.
            if (payBean.getStatusCode() == 1 || payBean.getStatusCode() == 9000) {
                presenter.view.closePage();
            } else {
                presenter.view.showToast(payBean.getMsg());
            }
        }
    }
}
