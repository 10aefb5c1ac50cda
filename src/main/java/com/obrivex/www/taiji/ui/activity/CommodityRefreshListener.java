package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MallPresenter;

/**
 * Both callbacks write activity.page before the request, so the activity holds the page last asked
 * for. Only a full refresh also reloads adverts.
 */
class CommodityRefreshListener implements e {
  final CommodityActivity activity;

  CommodityRefreshListener(CommodityActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void a(j refreshLayout) {
    ((MallPresenter)activity.presenter).loadWares(++activity.page);
  }

  // reload from the first page
  @Override
  public void b(j refreshLayout) {
    ((MallPresenter)activity.presenter).loadWares(activity.page = 1);
    ((MallPresenter)activity.presenter).loadAdverts();
  }
}
