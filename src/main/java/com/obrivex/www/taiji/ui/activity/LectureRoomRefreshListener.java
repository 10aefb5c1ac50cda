package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * activity.extraMsg (the match id) is read on every load, so a change applies to the next request. page
 * is written before each request.
 */
class LectureRoomRefreshListener implements OnRefreshLoadMoreListener {
  final LectureRoomActivity activity;

  LectureRoomRefreshListener(LectureRoomActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    activity.presenter.loadVideos(++activity.page, activity.extraMsg);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.smartRefreshLayout.setEnableLoadMore(false);
    activity.presenter.loadVideos(activity.page = 1, activity.extraMsg);
  }
}
