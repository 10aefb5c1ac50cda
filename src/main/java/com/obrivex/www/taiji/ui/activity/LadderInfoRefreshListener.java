/*
 * Pages the ladder list for one category through LadderInfoActivity's shared page counter: loading
 * more advances the counter and requests that page, while refreshing resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;

class LadderInfoRefreshListener implements OnRefreshLoadMoreListener {
  final LadderInfoActivity activity;

  /**
   * Set once in the constructor, so every page this listener requests, first or later, uses the
   * same category.
   */
  final NetMatchCategoryBean bean;

  LadderInfoRefreshListener(LadderInfoActivity activity, NetMatchCategoryBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // With page at 3 this changes page to 4 before asking for page 4.
    activity.presenter.loadLadder(++activity.page, bean);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadLadder(activity.page = 1, bean);
  }
}
