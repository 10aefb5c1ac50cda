/*
 * Pages the video list for the activity's current category: load-more raises the shared pageIndex
 * and asks for that page, and pull-to-refresh resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class VideoListRefreshListener implements OnRefreshLoadMoreListener {
    final QGVideoListActivity activity;

    VideoListRefreshListener(QGVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Category is read at call time, so a category change takes effect on the next load, and
        // the third argument is always empty.
        activity.presenter.loadVideos(
                ++activity.pageIndex,
                activity.category,
                ""
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.loadVideos(
                activity.pageIndex = 1,
                activity.category,
                ""
        );
    }
}
