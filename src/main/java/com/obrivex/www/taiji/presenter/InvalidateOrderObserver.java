/*
 * Handles the reply to invalidating one entry order. The server message is always shown, and on
 * status 1 the local order is marked invalid and the view is told to update the item at position.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class InvalidateOrderObserver extends HttpObserver<BaseBean<Object>> {
    final EntryOrderPresenter presenter;
    final ApplyGameOrderBean order;
    final int position;

    InvalidateOrderObserver(EntryOrderPresenter presenter, BaseView baseView, boolean showProgress, ApplyGameOrderBean order, int position) {
        super(baseView, showProgress);
        this.presenter = presenter;
        this.order = order;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean<Object> data) {
        handleInvalidate(data);
    }

    public void handleInvalidate(BaseBean<Object> data) {
        presenter.view.showToast(data.getMsg());
        if (data.getStatusCode() == 1) {
            // Changes the same ApplyGameOrderBean instance passed in, so the list entry reflects
            // the new state without reloading.
            order.setState("invalid");
            presenter.view.showApplyCount(position);
        }
    }
}
