package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;

/**
 * 实现刷新加载更多监听器
 */
class PlayerRefreshListener implements e {
    final QGPlayerVideoActivity activity;

    PlayerRefreshListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * Raises activity.page before loading, so the next page of comments is requested.
     */
    @Override
    public void a(j refreshLayout) {
        activity.loadComments(++activity.page);
    }

    /**
     * Left empty, so page is never reset here.
     */
    @Override
    public void b(j refreshLayout) {

    }
}
