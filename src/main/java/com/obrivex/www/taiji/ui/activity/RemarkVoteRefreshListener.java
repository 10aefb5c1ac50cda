package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.RankPresenter;

/**
 * 解读投票刷新和拉取更多监听器
 */
class RemarkVoteRefreshListener implements e {
    final RemarkVoteActivity activity;

    RemarkVoteRefreshListener(RemarkVoteActivity activity) {
        this.activity = activity;
    }

    /**
     * rankType is read on each call, so changing it without a reset keeps the old page count.
     */
    @Override
    public void a(j refreshLayout) {
        ((RankPresenter) activity.presenter).loadRank(
                ++activity.pageIndex,
                activity.rankType
        );
    }

    /**
     * Starts again at page 1 for the current rankType.
     */
    @Override
    public void b(j refreshLayout) {
        ((RankPresenter) activity.presenter).loadRank(
                activity.pageIndex = 1,
                activity.rankType
        );
    }
}
