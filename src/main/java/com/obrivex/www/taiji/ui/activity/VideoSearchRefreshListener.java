/*
 * Pages video search results for a keyword fixed at construction, with the activity's category
 * read at each call: load-more raises the shared pageIndex and refresh resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class VideoSearchRefreshListener implements OnRefreshLoadMoreListener {

    final QGVideoSearchActivity activity;
    final String keyword;

    VideoSearchRefreshListener(QGVideoSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The argument order differs from the video list screen: the keyword goes second here and
        // the category last.
        activity.presenter.loadVideos(
                ++activity.pageIndex,
                keyword,
                activity.category);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.presenter.loadVideos(
                activity.pageIndex = 1,
                keyword,
                activity.category);
    }
}
