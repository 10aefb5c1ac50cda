/*
 * Handles one page of the user's favourited products for MallCollectPresenter. On success,
 * finishLoading is always called with success true. A status code of 1 then shows the list; any
 * other code only passes the response code to handleInvalidCode. onError ends loading with success
 * false.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * page holds the page index, and page == 1 is the first-page flag.
 */
class MallSelectCollectObserver extends HttpObserver<BaseBean<List<MallListBean>>> {
    final MallCollectPresenter presenter;
    final int page;

    MallSelectCollectObserver(MallCollectPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(BaseBean<List<MallListBean>> value) {
        handleList(value);
    }

    public void handleList(BaseBean<List<MallListBean>> value) {
        // For example, page 2 gives finishLoading(false, true), and with status code 1 also
        // showCollects(false, data).
        presenter.view.finishLoading(page == 1, true);
        if (value.getStatusCode() == 1) {
            presenter.view.showCollects(page == 1, value.getData());
        } else {
            // Unlike MallCollectObserver, no toast is shown here when the status code is not 1.
            presenter.handleInvalidCode(value.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Ends loading before super.onError; page 1 gives finishLoading(true, false).
        presenter.view.finishLoading(page == 1, false);
        super.onError(e);
    }
}
