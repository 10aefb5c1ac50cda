/*
 * Pages the item list through MallListActivity's shared page counter, sending the activity's
 * current category id and keyword with every request; loading more advances the counter,
 * refreshing resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MallListRefreshListener implements OnRefreshLoadMoreListener {
  final MallListActivity activity;

  MallListRefreshListener(MallListActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Category and keyword are read on each call, so changing either before a refresh filters the
    // reload.
    activity.presenter.loadWares(++activity.page, activity.categoryId, activity.keyword);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadWares(activity.page = 1, activity.categoryId, activity.keyword);
  }
}
