/*
 * Pages a ware search for its activity, passing the presenter its shared page counter, the
 * position given at construction and the activity's current keyword.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MallSearchRefreshListener implements OnRefreshLoadMoreListener {
  final MallSearchActivity activity;

  final int position;

  MallSearchRefreshListener(MallSearchActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Pre-increments, so after a refresh sets page 1, the first load-more asks for page 2.
    activity.presenter.searchWares(++activity.page,position,activity.keyword);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.page = 1;
    activity.presenter.searchWares(activity.page,position,activity.keyword);
  }
}
