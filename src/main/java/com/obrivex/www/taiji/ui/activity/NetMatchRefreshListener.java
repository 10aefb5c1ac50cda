/*
 * On pull-to-refresh, reloads both the match detail and its video list for the activity's matchId.
 * Only refresh is handled; there is no load-more callback.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NetMatchRefreshListener implements OnRefreshListener {
  final NetMatchActivity activity;

  NetMatchRefreshListener(NetMatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadMatchDetail(activity.matchId);
    activity.presenter.loadMatchVideos(activity.matchId);
  }
}
