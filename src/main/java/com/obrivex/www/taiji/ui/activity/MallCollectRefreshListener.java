package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MallCollectPresenter;

/**
 * Both callbacks set activity.page before calling selectCollect, so the activity keeps the page
 * last requested.
 */
class MallCollectRefreshListener implements e {
  final MallCollectActivity activity;

  MallCollectRefreshListener(MallCollectActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void a(j refreshLayout) {
    ((MallCollectPresenter)activity.presenter).selectCollect(++activity.page);
  }

  // reload from the first page
  @Override
  public void b(j refreshLayout) {
    ((MallCollectPresenter)activity.presenter).selectCollect(activity.page = 1);
  }
}
