/*
 * Pages video search results, passing the presenter the activity's page counter, the keyword fixed
 * at construction and the activity's own current keyword field.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class NetMatchSearchRefreshListener implements OnRefreshLoadMoreListener {
  final NetMatchSearchActivity activity;

  final String keyword;

  NetMatchSearchRefreshListener(NetMatchSearchActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.presenter.loadVideos(++activity.page, keyword,activity.keyword);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh resets the counter to 1 inside the call, so the next load-more requests page 2.
    activity.presenter.loadVideos(activity.page = 1, keyword,activity.keyword);
  }
}
