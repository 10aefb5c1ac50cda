/*
 * Drives paging of entry orders from pull-to-refresh and load-more gestures. It keeps the current
 * page in the activity's shared pageIndex and asks the presenter for that page.
 */
package com.obrivex.www.taiji.ui.activity;


class ApplyGameOrderRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  final ApplyGameOrderActivity activity;

  ApplyGameOrderRefreshListener(ApplyGameOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // The pre-increment moves pageIndex forward before the call, so after page 1 the next request
    // is for page 2.
    activity.presenter.loadEntryOrders(++activity.pageIndex);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // Refresh goes back to page 1, so the next load-more asks for page 2 again.
    activity.pageIndex = 1;
    activity.presenter.loadEntryOrders(activity.pageIndex);
  }
}
