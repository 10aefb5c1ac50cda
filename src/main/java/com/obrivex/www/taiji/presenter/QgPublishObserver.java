/*
 * Reports the outcome of a video publish request to QgPublishPresenter's view. The server message
 * is always shown. Status 1 signals a successful publish, and any other status passes the reply's
 * code to HttpCode.invalid.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpCode;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class QgPublishObserver extends HttpObserver {
    final QgPublishPresenter presenter;

    QgPublishObserver(QgPublishPresenter presenter, BaseView baseView, boolean showLoading) {
        super(baseView, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        handleResult((BaseBean<Object>) data);
    }

    public void handleResult(BaseBean<Object> bean) {
        this.presenter.view.showMessage(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            this.presenter.view.onPublishSuccess();
            return;
        }
        HttpCode.invalid(bean.getCode());
    }
}
