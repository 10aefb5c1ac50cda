package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.presenter.MatchVideoPresenter;

/**
 * activity.keyword is read on every load, so a changed keyword applies to the next request. page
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
    ((MatchVideoPresenter)activity.presenter).loadVideos(++activity.page, activity.keyword);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.smartRefreshLayout.setEnableLoadMore(false);
    ((MatchVideoPresenter)activity.presenter).loadVideos(activity.page = 1, activity.keyword);
  }
}
