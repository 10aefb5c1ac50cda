package com.obrivex.www.taiji.presenter.activity;

class RefreshLoadListener implements com.scwang.smartrefresh.layout.c.e {
  private final UnComZanActivity activity;

  RefreshLoadListener(UnComZanActivity activity) {
    this.activity = activity;
  }

  /**
   * Moves to the next page and loads it.
   */
  @Override public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    activity.page++;
    activity.loadData();
  }

  /**
   * Resets to page 1 before loading.
   */
  @Override public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    activity.page = 1;
    activity.loadData();
  }
}
