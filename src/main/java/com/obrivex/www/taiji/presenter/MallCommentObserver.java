/*
 * Handles one page of product comments for MallCommentPresenter. On success, finishLoading is
 * always called first, with page 1 counted as the first page. A status code of 1 then shows the
 * comments; any other code toasts the message and calls handleInvalidCode. onError ends loading
 * with success false before the shared handling.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MallCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MallCommentObserver extends HttpObserver<BaseBean<List<MallCommentBean>>> {
    final MallCommentPresenter presenter;
    final int pageIndex;

    MallCommentObserver(MallCommentPresenter presenter, BaseView view, int pageIndex) {
        super(view);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(BaseBean<List<MallCommentBean>> value) {
        handleComments(value);
    }

    public void handleComments(BaseBean<List<MallCommentBean>> value) {
        // Success is reported as true even when the status code is not 1. For example, page 2
        // gives finishLoading(false, true) before the status is checked.
        presenter.view.finishLoading(pageIndex == 1, true);
        if (value.getStatusCode() == 1) {
            presenter.view.showComments(pageIndex == 1, value.getData());
        } else {
            presenter.view.showToast(value.getMsg());
            presenter.handleInvalidCode(value.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Ends loading with success false first; page 1 gives finishLoading(true, false).
        presenter.view.finishLoading(pageIndex == 1, false);
        super.onError(e);
    }
}
