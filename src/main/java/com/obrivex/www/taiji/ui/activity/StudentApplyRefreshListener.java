/*
 * Pages the student application list for a keyword fixed at construction, using the activity's
 * shared pageIndex: load-more asks for the next page and pull-to-refresh goes back to page 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class StudentApplyRefreshListener implements OnRefreshLoadMoreListener {
    final QGStudentApplyActivity activity;
    final String keyword;

    StudentApplyRefreshListener(QGStudentApplyActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Always sends an empty second filter and a final argument of 0; the student list screens
        // send 1 there.
        activity.presenter.loadStudents(
                keyword,
                "",
                ++activity.pageIndex,
                0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The inline assignment resets the counter before the request, so paging restarts from 1.
        activity.presenter.loadStudents(
                keyword,
                "",
                activity.pageIndex = 1,
                0
        );
    }
}
