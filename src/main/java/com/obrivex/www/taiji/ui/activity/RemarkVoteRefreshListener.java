/*
 * Loads the ranking list for the activity's current rankType: load-more asks for the next page and
 * pull-to-refresh starts again at page 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 解读投票刷新和拉取更多监听器
 */
class RemarkVoteRefreshListener implements OnRefreshLoadMoreListener {
    final RemarkVoteActivity activity;

    RemarkVoteRefreshListener(RemarkVoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.presenter.loadRank(
                ++activity.pageIndex,
                activity.rankType
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The assignment resets the shared counter and passes 1 in one step, so the load-more that
        // follows asks for page 2.
        activity.presenter.loadRank(
                activity.pageIndex = 1,
                activity.rankType
        );
    }
}
