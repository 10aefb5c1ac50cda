/*
 * Receives one page of mall orders for MallSellerOrderPresenter and drives the view's list and
 * load state. Success and error both end the load first, passing whether this is page 1. A status
 * code of 1 shows the orders.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MallOrderListObserver extends HttpObserver {
    final MallSellerOrderPresenter presenter;
    final int page;

    MallOrderListObserver(MallSellerOrderPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        showOrders((BaseBean<List<MallOrderBean>>) bean);
    }

    public void showOrders(BaseBean<List<MallOrderBean>> bean) {
        // Runs before the status check, so a server-side failure still ends the load as
        // successful.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showList(page == 1, bean.getData());
        } else {
            // Failures show no message here; only the presenter's code handling runs.
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Marks the load as failed before HttpObserver does its own error handling.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
