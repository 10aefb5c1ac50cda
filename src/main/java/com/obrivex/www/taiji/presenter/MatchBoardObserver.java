/*
 * Handles one page of the match board, with page 1 treated as the first page. Both success and
 * error call finishLoad.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchBoardBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class MatchBoardObserver extends HttpObserver {
    final MatchBoardPresenter presenter;
    final int page;

    MatchBoardObserver(MatchBoardPresenter presenter, BaseView view, int page) {
        super(view);
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object o) {
        this.onMatchBoard((BaseBean<List<MatchBoardBean>>) o);
    }

    public void onMatchBoard(BaseBean<List<MatchBoardBean>> bean) {
        // The status code is not checked here. finishLoad reports success first, and then every
        // response is passed whole to showMatchBoard.
        presenter.view.finishLoad(page == 1, true);
        presenter.view.showMatchBoard(page == 1, bean);
    }

    @Override
    public void onError(Throwable e) {
        // An error finishes loading as failed for this page and then defers to the base handling.
        presenter.view.finishLoad(page == 1, false);
        super.onError(e);
    }
}
