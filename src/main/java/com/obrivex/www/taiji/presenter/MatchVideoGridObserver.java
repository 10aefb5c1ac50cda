/*
 * Handles the reply to one page of match videos for MatchVideoGridPresenter: it ends the view's
 * loading state, then shows the list or the server's message, and on a network error ends loading
 * with a failed flag. page == 1 tells the view whether this is the first page.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MatchVideoGridObserver extends HttpObserver {
    final MatchVideoGridPresenter presenter;
    final int page;

    MatchVideoGridObserver(MatchVideoGridPresenter presenter, BaseView v, int page) {
        super(v);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast checks only that data is a BaseBean; the list's element type is unchecked.
        onVideosLoaded((BaseBean<List<MatchVideoBean>>) data);
    }

    public void onVideosLoaded(BaseBean<List<MatchVideoBean>> data) {
        // Loading ends before the status check, so it ends for accepted and rejected replies
        // alike; true marks that the request itself completed.
        presenter.view.finishLoading(page == 1, true);
        // Example: page 3 with status 1 calls showVideoList(false, data); any other status shows
        // the message and passes the code to handleInvalidCode.
        if (data.getStatusCode() == 1) {
            presenter.view.showVideoList(page == 1, data.getData());
        } else {
            presenter.view.showToast(data.getMsg());
            presenter.handleInvalidCode(data.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.view.finishLoading(page == 1, false);
    }
}
