/*
 * Paged loading of match videos for one keyword, fixed when the listener is built; refresh
 * restarts at page 1 and load-more advances the activity's shared page counter.
 */
package com.obrivex.www.taiji.ui.activity;


class PopularityRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  final PopularityActivity activity;

  final String keyword;

  PopularityRefreshListener(PopularityActivity activity, String keyword) {
    this.activity = activity;

    this.keyword = keyword;
  }

  // Loads the next page.
  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // The counter is incremented first, so right after a refresh (page 1) the next load asks for
    // page 2.
    activity.presenter.loadMatchVideos( keyword, ++activity.page);
  }

  // Reloads from the first page.
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    activity.page = 1;
    activity.presenter.loadMatchVideos( keyword, activity.page);
  }
}
