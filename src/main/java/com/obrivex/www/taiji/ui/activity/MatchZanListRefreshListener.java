package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.g;
import com.obrivex.www.taiji.presenter.VideoZanListPresenter;

/**
 * Reloads the whole list for the keyword, with no page argument. a is empty, so there is no
 * paging.
 */
class MatchZanListRefreshListener extends g {
  final MatchZanListActivity activity;

  final String keyword;

  MatchZanListRefreshListener(MatchZanListActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  public void b(j refreshLayout) {
    ((VideoZanListPresenter) activity.presenter).loadZanList(keyword);
  }

  @Override
  public void a(j refreshLayout) {

  }


}
