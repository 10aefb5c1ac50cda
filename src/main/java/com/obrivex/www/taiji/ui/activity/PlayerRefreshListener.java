/*
 * Pages through the video's comments: each load-more gesture raises the activity's page counter
 * and asks the activity to load that page.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 实现刷新加载更多监听器
 */
class PlayerRefreshListener implements OnRefreshLoadMoreListener {
    final QGPlayerVideoActivity activity;

    PlayerRefreshListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the call, so after page 1 the request is for page 2.
        activity.loadComments(++activity.page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }
}
