/*
 * Pull-to-refresh handler for the comment-and-like list. Load-more advances the activity's page
 * counter and refresh resets it to 1, and each then calls loadData.
 */
package com.obrivex.www.taiji.presenter.activity;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  private final UnComZanActivity activity;

  RefreshLoadListener(UnComZanActivity activity) {
    this.activity = activity;
  }

  @Override public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Pages count from 1, so the first load-more after a refresh asks for page 2.
    activity.page++;
    activity.loadData();
  }

  @Override public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    activity.page = 1;
    activity.loadData();
  }
}
