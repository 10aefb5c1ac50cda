/*
 * On pull-to-refresh, reloads the zan list for the keyword fixed at construction. No page number
 * is passed, and load-more does nothing.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class MatchZanListRefreshListener extends SimpleMultiPurposeListener {
  final MatchZanListActivity activity;

  final String keyword;

  MatchZanListRefreshListener(MatchZanListActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadZanList(keyword);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }


}
