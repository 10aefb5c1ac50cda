/*
 * Receives one page of votes for RankPresenter and drives the view's list and load state. Success
 * and error both end the load first, passing whether this is page 1. A status code of 1 shows the
 * votes, and other codes show the message and hand the code to the presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class VoteListObserver extends HttpObserver {
    final RankPresenter presenter;
    final int page;

    VoteListObserver(RankPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object bean) {
        showVotes((BaseBean<List<VoteBean>>) bean);
    }

    public void showVotes(BaseBean<List<VoteBean>> bean) {
        // Runs before the status check, so the load counts as finished even when the server
        // reports a failure.
        presenter.view.finishLoad(page == 1, true);
        if (bean.getStatusCode() == 1) {
            presenter.view.showList(page == 1, bean.getData());
        } else {
            presenter.view.showMessage(bean.getMsg());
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
