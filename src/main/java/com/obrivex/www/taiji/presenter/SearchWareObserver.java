/*
 * Handles one page of ware search results, treating page 1 as the first page. finishLoad is called
 * after both success and error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class SearchWareObserver extends HttpObserver {
    final SearchWarePresenter presenter;
    final int page;

    SearchWareObserver(SearchWarePresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        this.onSearchWares((BaseBean<List<MallListBean>>) o);
    }

    public void onSearchWares(BaseBean<List<MallListBean>> bean) {
        // Loading is reported as successful before the status check. A non-1 status still reaches
        // finishLoad as success, but it skips showWares and only passes its code to
        // handleInvalidCode.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showWares(page == 1, bean.getData());
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error finishes loading as failed for this page and then uses the base handling.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
