/*
 * Pages the friend-circle search: each load-more gesture asks the presenter for the next page of
 * results for the activity's current keyword.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class FriendCircleRefreshListener implements OnRefreshLoadMoreListener {
    final SearchFriendCircleActivity activity;

    FriendCircleRefreshListener(SearchFriendCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The prefix increment stores the new page before the call, so after page 1 the request is
        // for page 2.
        activity.presenter.searchCircle(
                activity.keyword,
                ++activity.pageIndex
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
