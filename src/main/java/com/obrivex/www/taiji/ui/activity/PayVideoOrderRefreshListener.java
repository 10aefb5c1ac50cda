package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.presenter.VideoOrderPresenter;

class PayVideoOrderRefreshListener implements com.scwang.smartrefresh.layout.c.e {
  final PayVideoOrderActivity activity;

  PayVideoOrderRefreshListener(PayVideoOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
  }

  // Reloads from the first page.
  @Override
  public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    activity.smartRefreshLayout.b( false);
    // Page goes back to 1 before the request, so the reload asks for the first page and the
    // counter matches.
    activity.page = 1;
    ((VideoOrderPresenter) activity.presenter).loadVideoOrders( activity.page);
  }
}
