/*
 * Reports the result of a video audit request to QgVideoListPresenter's view. The message is
 * always shown. Status 1 announces that the audit succeeded, and any other status hands the
 * reply's code to the presenter's handleInvalidCode.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class VideoAuditObserver extends HttpObserver {
    final QgVideoListPresenter presenter;

    VideoAuditObserver(QgVideoListPresenter presenter, BaseView baseView, boolean canShowLoading) {
        super(baseView, canShowLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleAuditResult((BaseBean<Object>) data);
    }

    public void handleAuditResult(BaseBean<Object> bean) {
        this.presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            this.presenter.view.onAuditSuccess();
            return;
        }
        this.presenter.handleInvalidCode(bean.getCode());
    }
}
