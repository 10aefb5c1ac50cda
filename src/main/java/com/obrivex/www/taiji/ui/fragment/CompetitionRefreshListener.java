package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.g;
import com.obrivex.www.taiji.presenter.MatchPresenter;

class CompetitionRefreshListener extends g {
    final CompetitionFragment fragment;

    CompetitionRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(j refreshLayout) {
        // The page restarts at 1 before loading, so the next a() call asks for page 2.
        fragment.smartRefreshLayout.b(false);
        fragment.page = 1;
        ((MatchPresenter) fragment.presenter).loadMatch(fragment.page);
    }

    @Override
    public void a(j refreshLayout) {
        // Increments the fragment's shared page before loading it.
        fragment.page++;
        ((MatchPresenter) fragment.presenter).loadMatch(fragment.page);
    }
}
