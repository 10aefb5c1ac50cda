package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.presenter.VideoPresenter;

/**
 * The page counter is on the activity and is pre-incremented per request, so page 1 asks for page
 * 2.
 */
class NetVideoPlayRefreshListener implements com.scwang.smartrefresh.layout.c.e {
  final NetVideoPlayActivity activity;

  NetVideoPlayRefreshListener(NetVideoPlayActivity activity) {
    this.activity = activity;
  }

  // Loads the next page of videos.
  @Override
  public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    ((VideoPresenter) activity.presenter).loadVideos(activity.matchVideo.getMatchId(), ++activity.page, 0);
  }

  @Override
  public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
  }
}
