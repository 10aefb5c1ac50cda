/*
 * Turns a circle search reply into view updates for CircleSearchPresenter. On status code 1 it
 * shows the returned moments; on other codes it toasts the message and passes the code to the
 * presenter. Errors are left to HttpObserver, since onError is not overridden.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.ArrayList;

class CircleSearchObserver extends HttpObserver {
    final CircleSearchPresenter presenter;

    CircleSearchObserver(CircleSearchPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // The unchecked cast assumes the search request emits a BaseBean holding a list of
        // moments.
        showCircleMoments((BaseBean<ArrayList<CircleMomentDetail>>) bean);
    }

    public void showCircleMoments(BaseBean<ArrayList<CircleMomentDetail>> bean) {
        if (bean.getStatusCode() == 1) {
            presenter.view.showMoments(bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }

}
