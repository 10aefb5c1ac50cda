/*
 * Turns the refresh layout's gestures into page loads on the shared FriendCirclePresenter:
 * load-more moves page on by one and loads it, and refresh resets page to 1. page is set before
 * loadMoments because the result callbacks read it.
 */
package com.obrivex.www.taiji.presenter.fragment;

// a: load the next page, b: reload from the first page
class FriendCircleRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {

    final FriendCirclePresenter presenter;
    FriendCircleRefreshListener(FriendCirclePresenter friendCirclePresenter) {
        presenter = friendCirclePresenter;
    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        presenter.page = presenter.page + 1;
        presenter.loadMoments(presenter.page);

    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        presenter.page = 1;
        presenter.loadMoments(presenter.page);

    }
}
