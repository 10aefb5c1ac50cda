/*
 * Paging hook for the match video player list, in which only load-more does any work and
 * pull-to-refresh does nothing.
 */
package com.obrivex.www.taiji.ui.activity;


class NetVideoPlayRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  final NetVideoPlayActivity activity;

  NetVideoPlayRefreshListener(NetVideoPlayActivity activity) {
    this.activity = activity;
  }

  // Loads the next page of videos.
  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // The pre-increment advances the activity's shared page counter before the request, so a
    // counter at 1 requests page 2.
    activity.presenter.loadVideos(activity.matchVideo.getMatchId(), ++activity.page, 0);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
  }
}
