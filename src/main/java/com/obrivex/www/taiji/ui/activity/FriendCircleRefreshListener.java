package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.CircleSearchPresenter;

class FriendCircleRefreshListener implements e {
    final SearchFriendCircleActivity activity;

    FriendCircleRefreshListener(SearchFriendCircleActivity activity) {
        this.activity = activity;
    }

    /**
     * keyword is read from the activity on each call, and pageIndex rises before the request.
     */
    @Override
    public void a(j refreshLayout) {
        ((CircleSearchPresenter) activity.presenter).searchCircle(
                activity.keyword,
                ++activity.pageIndex
        );
    }

    /**
     * Left empty, so pageIndex is never reset here.
     */
    @Override
    public void b(j refreshLayout) {

    }
}
