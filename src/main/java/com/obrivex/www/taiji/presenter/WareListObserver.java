/*
 * Handles one page of wares in a category, with page 1 being the first page. finishLoad runs after
 * both success and error.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class WareListObserver extends HttpObserver {
    final WarePresenter presenter;
    final int page;

    WareListObserver(WarePresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        this.onWares((BaseBean<List<MallListBean>>) o);
    }

    public void onWares(BaseBean<List<MallListBean>> bean) {
        // Success is reported to finishLoad before the status check. A non-1 status then skips
        // showWares and only passes its code to handleInvalidCode.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showWares(page == 1, bean.getData());
        } else {
            presenter.handleInvalidCode(bean.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error finishes loading as failed for this page before the base handling runs.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
