/*
 * Receives one page of entry orders for EntryOrderPresenter and reports the outcome through the
 * presenter's view. Page 1 is flagged as a fresh list and later pages as additions.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class EntryOrdersObserver extends HttpObserver<BaseBean<List<ApplyGameOrderBean>>> {
    final EntryOrderPresenter presenter;
    final int page;

    EntryOrdersObserver(EntryOrderPresenter presenter, BaseView baseView, int page) {
        super(baseView);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(BaseBean<List<ApplyGameOrderBean>> data) {
        handleEntryOrders(data);
    }

    public void handleEntryOrders(BaseBean<List<ApplyGameOrderBean>> data) {
        // Loading is ended before the status check, so it also stops on a server-side failure;
        // true marks a completed response, while onError passes false.
        presenter.view.toggleLoading(page == 1, true);
        if (data.getStatusCode() == 1) {
            presenter.view.showApplyOrders(page == 1, data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
            presenter.handleInvalidCode(data.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.toggleLoading(page == 1, false);
    }
}
