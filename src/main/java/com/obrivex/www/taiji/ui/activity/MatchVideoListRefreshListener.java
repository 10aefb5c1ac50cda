package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.g;
import com.obrivex.www.taiji.presenter.MatchVideoPresenter2;

class MatchVideoListRefreshListener extends g {
  final MatchVideoListActivity activity;

  MatchVideoListRefreshListener(MatchVideoListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(j refreshLayout) {
    // Runs before the reload, which resets page to 1 inside the call.
    activity.smartRefreshLayout.b(false);
    ((MatchVideoPresenter2)activity.presenter).loadMatchVideo(activity.matchId, activity.page = 1);
  }

  /**
   * Pre-increment: with page 3 loaded, this requests page 4 of the same match's videos.
   */
  @Override
  public void a(j refreshLayout) {
    ((MatchVideoPresenter2)activity.presenter).loadMatchVideo(activity.matchId, ++activity.page);
  }

}
