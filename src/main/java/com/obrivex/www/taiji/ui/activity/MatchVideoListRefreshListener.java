/*
 * Pages a match's video list through the presenter, using the activity's matchId and its shared
 * page counter.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class MatchVideoListRefreshListener extends SimpleMultiPurposeListener {
  final MatchVideoListActivity activity;

  MatchVideoListRefreshListener(MatchVideoListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Load-more is disabled during the reload, and nothing here enables it again.
    activity.smartRefreshLayout.setEnableLoadMore(false);
    // Resets the counter to 1 inside the call, so the next load-more requests page 2.
    activity.presenter.loadMatchVideo(activity.matchId, activity.page = 1);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.presenter.loadMatchVideo(activity.matchId, ++activity.page);
  }

}
