/*
 * Handles the reply to one page of match videos for MatchVideoPopularityPresenter: it reports the
 * finished load through toggleLoading, then shows the videos or the server's message, and on a
 * network error reports the load as failed. page == 1 tells the view whether the list starts over.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MatchVideoPopularityObserver extends HttpObserver {
    final int page;
    final MatchVideoPopularityPresenter presenter;

    MatchVideoPopularityObserver(MatchVideoPopularityPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        // The raw BaseBean is passed where a typed one is expected, so the list's element type is
        // never checked.
        handleMatchVideos((BaseBean) bean);
    }

    public void handleMatchVideos(BaseBean<List<MatchVideoBean>> bean) {
        // Called before the status check, so it runs for accepted and rejected replies; true marks
        // that the request completed.
        presenter.view.toggleLoading(page == 1, true);
        // Example: page 1 with status 1 calls showMatchVideos(true, data); any other status shows
        // the message and passes the code to handleInvalidCode.
        if (bean.getStatusCode() == 1) {
            presenter.view.showMatchVideos(page == 1, bean.getData());
        } else {
            presenter.view.showToast(bean.getMsg());
            presenter.handleInvalidCode(bean.getCode());
        }
    }


    @Override
    public void onError(Throwable e) {
        // super.onError runs first, then loading is toggled with false.
        super.onError(e);
        presenter.view.toggleLoading(page == 1, false);
    }
}
