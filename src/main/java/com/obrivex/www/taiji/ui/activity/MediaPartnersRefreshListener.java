/*
 * Pages union entries through the presenter, using the keyword fixed at construction and the
 * activity's pageNumber counter.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MediaPartnersRefreshListener implements OnRefreshLoadMoreListener {
  final MediaPartnersActivity activity;

  final String keyword;

  MediaPartnersRefreshListener(MediaPartnersActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }


  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Pre-increment leaves the counter holding the page just requested; for example, 1 becomes 2
    // on the first load-more after a refresh.
    activity.presenter.loadUnion(keyword,++activity.pageNumber);
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh resets pageNumber to 1 inside the call.
    activity.presenter.loadUnion(keyword,activity.pageNumber = 1);
  }

}
