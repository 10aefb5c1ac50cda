/*
 * Handles the reply to a match-video release. The server message is toasted whatever the outcome;
 * a status code of 1 closes the view, and any other status passes the reply's code to the
 * presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchVideoReleaseObserver extends HttpObserver {
    final MatchVideoReleasePresenter presenter;

    MatchVideoReleaseObserver(MatchVideoReleasePresenter presenter, BaseView view, boolean loading) {
        super(view, loading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        handleReleaseResult((BaseBean) bean);
    }

    public void handleReleaseResult(BaseBean<Object> bean) {
        // The toast comes first, so the user sees the server message even when the view closes
        // right after.
        ToastUtils.show(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            presenter.view.close();
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }
}
