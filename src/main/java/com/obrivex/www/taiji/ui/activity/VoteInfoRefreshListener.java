/*
 * Drives VoteInfoActivity's paged list of enrolls. Each gesture reloads the vote detail and then
 * asks for one page, keyed by the shared pageIndex, activityId and title.
 */
package com.obrivex.www.taiji.ui.activity;


class VoteInfoRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
  final VoteInfoActivity activity;

  VoteInfoRefreshListener(VoteInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    // The vote detail is reloaded on load-more too, so its data is refreshed along with each new
    // page.
    activity.presenter.loadVoteDetail(activity.activityId);
    // The pre-increment moves pageIndex from 1 to 2 before the request is made.
    activity.presenter.loadEnrolls(++activity.pageIndex,activity.activityId,activity.title);
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    activity.presenter.loadVoteDetail(activity.activityId);
    // pageIndex is reset before loadEnrolls reads it, so refresh always asks for page 1.
    activity.pageIndex = 1;
    activity.presenter.loadEnrolls(activity.pageIndex,activity.activityId,activity.title);
  }
}
