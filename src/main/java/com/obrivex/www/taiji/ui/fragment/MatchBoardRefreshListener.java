package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MatchBoardPresenter;

class MatchBoardRefreshListener implements e {
    final MatchBoardFragment fragment;
    final int type;

    MatchBoardRefreshListener(MatchBoardFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    /**
     * Pre-increment: page 3 becomes 4 and page 4 is requested, always with the type given at
     * construction.
     */
    @Override
    public void a(j refreshLayout) {

        ((MatchBoardPresenter) fragment.presenter).loadMatchBoard(type, ++fragment.page);
    }

    /**
     * Resets the fragment's page to 1 and requests that page.
     */
    @Override
    public void b(j refreshLayout) {
        ((MatchBoardPresenter) fragment.presenter).loadMatchBoard(type, fragment.page = 1);
    }
}
