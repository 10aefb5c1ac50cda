package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d;
import com.obrivex.www.taiji.presenter.NetMatchDetailPresenter;

/**
 * Reloads the match detail and its videos for the same matchId. There is no paging.
 */
class NetMatchRefreshListener implements d {
  final NetMatchActivity activity;

  NetMatchRefreshListener(NetMatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(j refreshLayout) {
    ((NetMatchDetailPresenter)activity.presenter).loadMatchDetail(activity.matchId);
    ((NetMatchDetailPresenter)activity.presenter).loadMatchVideos(activity.matchId);
  }
}
