/*
 * Pages the collected-items list through MallCollectActivity's shared page counter: loading more
 * advances the counter and requests that page, while refreshing resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MallCollectRefreshListener implements OnRefreshLoadMoreListener {
  final MallCollectActivity activity;

  MallCollectRefreshListener(MallCollectActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The counter moves before the request, so page 2 becomes 3 and page 3 is requested.
    activity.presenter.selectCollect(++activity.page);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.selectCollect(activity.page = 1);
  }
}
