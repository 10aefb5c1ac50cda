/*
 * Pages the user's own moments through the presenter, passing the activity's pageNumber counter
 * and its extraMsg with every request. A refresh restarts at page 1, and a load-more requests the
 * next page.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class MyFriendCircleRefreshListener extends com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener {
  final MyFriendCircleActivity activity;

  MyFriendCircleRefreshListener(MyFriendCircleActivity activity) {
    this.activity = activity;
  }

  /**
   * Both header callbacks are left empty. Only the two RefreshLayout callbacks below do any work.
   */
  @Override
  public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader header,
      boolean isDragging,
      float percent, int offset, int headerHeight,
      int extendHeight) {
  }

  @Override
  public void onHeaderReleased(com.scwang.smartrefresh.layout.api.RefreshHeader header,
      int offset,
      int headerHeight) {
  }


  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Clears the no-more-data flag first, so a list that earlier hit its end can load more again
    // after the reload.
    refreshLayout.setNoMoreData(false);
    activity.presenter.loadOwnMoments(activity.pageNumber = 1,activity.extraMsg);
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // extraMsg is read from the activity on each call, so a change to it affects the next page
    // request.
    activity.presenter.loadOwnMoments(++activity.pageNumber,activity.extraMsg);
  }
}
