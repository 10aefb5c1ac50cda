/*
 * Pages the saved video collection through the activity's presenter: load-more raises the shared
 * pageIndex and loads that page, and pull-to-refresh resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class VideoCollectRefreshListener implements OnRefreshLoadMoreListener {
    final QGVideoCollectActivity activity;

    VideoCollectRefreshListener(QGVideoCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.presenter.loadPavilionCollect(
                ++activity.pageIndex
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting here keeps later load-more requests counting from page 2.
        activity.presenter.loadPavilionCollect(
                activity.pageIndex = 1
        );
    }
}
