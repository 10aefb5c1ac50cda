/*
 * Handles the coach-status response for CoachPresenter. A status code of 1 with data delivers the
 * CoachStatusBean to the view. A status code of 1 without data sends the response code to
 * handleInvalidCode. A null response or any other status does nothing.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CoachStatusBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class CoachStatusObserver extends HttpObserver<BaseBean<CoachStatusBean>> {
    final CoachPresenter presenter;

    CoachStatusObserver(CoachPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseBean<CoachStatusBean> value) {
        handleStatus(value);
    }

    public void handleStatus(BaseBean<CoachStatusBean> value) {
        // The null check comes first, so a null value never reaches getStatusCode.
        if (value != null && value.getStatusCode() == 1) {
            if (value.getData() != null) {
                presenter.view.onCoachStatus(value.getData());
            } else {
                presenter.handleInvalidCode(value.getCode());
            }
        }
    }
}
