/*
 * Handles the reply to a ware state change made by MallOrderPresenter.updateWareState.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class MallOrderStateObserver extends HttpObserver {
    final MallOrderBean order;
    final MallOrderPresenter presenter;

    MallOrderStateObserver(MallOrderPresenter presenter, BaseView view, boolean retry, MallOrderBean order) {
        super(view, retry);
        this.order = order;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        onStateUpdated((BaseBean<Object>) o);
    }

    public void onStateUpdated(BaseBean<Object> bean) {
        // The message is shown for every reply. Only status code 1 also calls updateOrderState,
        // with the order captured at construction, which is the same object given to
        // updateWareState.
        presenter.view.showError(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            presenter.view.updateOrderState(order);
        }
    }
}
