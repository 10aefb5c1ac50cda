/*
 * Handles one page of match videos for MatchVideoPresenter. On success it toggles loading, then
 * either toasts the message or calls handleInvalidCode depending on the status code, then passes
 * the data to showVideos.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.ViewMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MatchVideoObserver extends HttpObserver<BaseBean<List<ViewMatchVideoBean>>> {
    final MatchVideoPresenter presenter;
    final int pageIndex;

    MatchVideoObserver(MatchVideoPresenter presenter, BaseView view, int pageIndex) {
        super(view);
        this.presenter = presenter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(BaseBean<List<ViewMatchVideoBean>> value) {
        handleVideos(value);
    }

    public void handleVideos(BaseBean<List<ViewMatchVideoBean>> value) {
        // pageIndex 1 gives toggleLoading(true, true); any later page gives toggleLoading(false,
        // true).
        presenter.view.toggleLoading(pageIndex == 1, true);
        if (value.getStatusCode() != 1) {
            presenter.view.showToast(value.getMsg());
        } else {
            presenter.handleInvalidCode(value.getCode());
        }
        // This runs whatever the status code, so the view receives getData() from every successful
        // response.
        presenter.view.showVideos(pageIndex == 1, value.getData());
    }
}
