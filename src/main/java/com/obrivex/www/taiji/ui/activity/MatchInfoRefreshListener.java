/*
 * On pull-to-refresh, asks the presenter to reload both a match's detail and its recommended
 * videos for the activity's matchId.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class MatchInfoRefreshListener extends SimpleMultiPurposeListener {
  final MatchInfoActivity activity;

  MatchInfoRefreshListener(MatchInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadMatchDetail(activity.matchId);
    activity.presenter.loadMatchVideoRecom(activity.matchId);
  }

  /**
   * Left empty, so a load-more gesture sends no request.
   */
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }
}
