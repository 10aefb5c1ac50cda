package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.MallCommentPresenter;

/**
 * activity.keyword is read at call time, so a changed keyword applies to the next load. page is
 * set before each request.
 */
class MallCommentRefreshListener implements e {
  final MallCommentListActivity activity;

  MallCommentRefreshListener(MallCommentListActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void a(j refreshLayout) {
    ((MallCommentPresenter)activity.presenter).loadComments(++activity.page, activity.keyword);
  }

  // reload from the first page
  @Override
  public void b(j refreshLayout) {
    ((MallCommentPresenter)activity.presenter).loadComments(activity.page = 1, activity.keyword);
  }
}
