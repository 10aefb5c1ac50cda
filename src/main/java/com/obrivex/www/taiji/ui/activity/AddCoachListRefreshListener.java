/*
 * Pages a coach search for its activity, passing the presenter the keyword fixed at construction
 * and the activity's shared page counter.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class AddCoachListRefreshListener extends SimpleMultiPurposeListener {
  final AddCoachListActivity activity;

  final String keyword;

  AddCoachListRefreshListener(AddCoachListActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // The counter is reset to 0 inside the call, so a refresh always fetches page 0; this listener
    // counts pages from 0, not 1.
    activity.presenter.findCoach(keyword,activity.page = 0);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.presenter.findCoach(keyword,++activity.page);
  }
}
