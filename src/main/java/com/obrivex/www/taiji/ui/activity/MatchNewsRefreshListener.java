/*
 * Pages news for its activity through the presenter, with the keyword fixed at construction and
 * the activity's shared pageIndex counter.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MatchNewsRefreshListener implements OnRefreshLoadMoreListener {
  final MatchNewsActivity activity;

  final String keyword;

  MatchNewsRefreshListener(MatchNewsActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.presenter.loadNews(++activity.pageIndex, keyword);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Load-more is turned off while the first page reloads. This listener never turns it back on.
    activity.smartRefreshLayout.setEnableLoadMore(false);
    // Resets pageIndex to 1 inside the call, so the next load-more asks for page 2.
    activity.presenter.loadNews(activity.pageIndex = 1, keyword);
  }
}
