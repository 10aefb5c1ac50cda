/*
 * Shows a match's details when the status is 1 and toggles the view's loading state for every
 * outcome.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MatchDetailObserver extends HttpObserver {
    final MatchDetailPresenter presenter;

    MatchDetailObserver(MatchDetailPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        this.onMatchDetail((BaseBean<MatchInfoBean>) o);
    }

    public void onMatchDetail(BaseBean<MatchInfoBean> bean) {
        // Loading is toggled with success true before the status is checked, so a non-1 status
        // still counts as a completed load.
        presenter.view.toggleLoading(true, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showMatchInfo(bean.getData());
        } else {
            // On failure the server message is toasted, and the response code then goes to
            // handleInvalidCode.
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error toggles loading as failed and then falls back to the base error
        // handling.
        presenter.view.toggleLoading(true, false);
        super.onError(e);
    }
}
