/*
 * Pages the commodity list through CommodityActivity's shared page counter: loading more advances
 * the counter and requests that page, while refreshing resets it to 1 and also reloads the
 * adverts.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class CommodityRefreshListener implements OnRefreshLoadMoreListener {
  final CommodityActivity activity;

  CommodityRefreshListener(CommodityActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The pre-increment changes page before the request, so with page 1 this asks for page 2 and
    // leaves page at 2.
    activity.presenter.loadWares(++activity.page);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadWares(activity.page = 1);
    // Only a refresh reloads adverts; loading more pages leaves them as they are.
    activity.presenter.loadAdverts();
  }
}
