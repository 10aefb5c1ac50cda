package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MatchVideoPresenter;

/**
 * activity.keyword is read on every load, so a changed keyword applies to the next request. page
 * is written before each request.
 */
class LectureRoomRefreshListener implements e {
  final LectureRoomActivity activity;

  LectureRoomRefreshListener(LectureRoomActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void a(j refreshLayout) {
    ((MatchVideoPresenter)activity.presenter).loadVideos(++activity.page, activity.keyword);
  }

  // reload from the first page
  @Override
  public void b(j refreshLayout) {
    activity.smartRefreshLayout.b(false);
    ((MatchVideoPresenter)activity.presenter).loadVideos(activity.page = 1, activity.keyword);
  }
}
