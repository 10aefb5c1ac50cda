/*
 * Pages the comment list through MallCommentListActivity's shared page counter, sending the
 * activity's current keyword with every request; loading more advances the counter, refreshing
 * resets it to 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MallCommentRefreshListener implements OnRefreshLoadMoreListener {
  final MallCommentListActivity activity;

  MallCommentRefreshListener(MallCommentListActivity activity) {
    this.activity = activity;
  }

  // load the next page
  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The keyword is read on each call, so a changed keyword applies from the next request on.
    activity.presenter.loadComments(++activity.page, activity.keyword);
  }

  // reload from the first page
  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.presenter.loadComments(activity.page = 1, activity.keyword);
  }
}
