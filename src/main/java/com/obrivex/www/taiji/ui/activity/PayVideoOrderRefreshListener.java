/*
 * Pull-to-refresh for the video order list, where refresh resets paging to 1 and reloads, and
 * load-more does nothing in this class.
 */
package com.obrivex.www.taiji.ui.activity;


class PayVideoOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  final PayVideoOrderActivity activity;

  PayVideoOrderRefreshListener(PayVideoOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
  }

  // Reloads from the first page.
  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Load-more is switched off before reloading, and nothing in this class turns it back on.
    activity.smartRefreshLayout.setEnableLoadMore( false);
    activity.page = 1;
    activity.presenter.loadVideoOrders( activity.page);
  }
}
