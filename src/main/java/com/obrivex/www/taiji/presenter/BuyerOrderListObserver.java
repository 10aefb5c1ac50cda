/*
 * Handles one page of the buyer order list for a BuyerOrderPresenter. It closes the view's refresh
 * or load-more state before reading the status, then shows the orders or passes the reply's code
 * on. Page 1 counts as a fresh load and any later page as an append.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class BuyerOrderListObserver extends HttpObserver {
    final int page;
    final BuyerOrderPresenter presenter;

    BuyerOrderListObserver(BuyerOrderPresenter presenter, BaseView view, boolean loading, int page) {
        super(view, loading);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        handleBuyerList((BaseBean) bean);
    }

    public void handleBuyerList(BaseBean<List<MallOrderBean>> bean) {
        // This runs before the status check, so the indicator stops even when the server rejects
        // the request; the true flag marks that a reply came back.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showOrders(page == 1, bean.getData());
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A transport error also stops the indicator, with false as the outcome, before the base
        // observer handles the error.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
