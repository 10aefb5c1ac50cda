/*
 * Pages seller orders filtered by the fragment's msgType. Refresh restarts at page 1, load-more
 * moves the fragment's page up by one, and both hand the page to the presenter.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.mvp.presenter.SellerOrderPresenter;

class SellerOrderRefreshListener implements OnRefreshLoadMoreListener {
    final SellerOrderFragment fragment;

    SellerOrderRefreshListener(SellerOrderFragment fragment) {
        this.fragment=fragment;
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SellerOrderFragment host;
        host = SellerOrderRefreshListener.this.fragment;
        // The page rises first, then the presenter, cast to SellerOrderPresenter, gets the new
        // value, e.g. page 1 becomes 2 and page 2 is requested.
        host.page = host.page+1;
        ((SellerOrderPresenter)host.presenter).loadOrders(fragment.page, fragment.msgType);
    }

    // Refresh from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        SellerOrderFragment host = SellerOrderRefreshListener.this.fragment;
        int page = 1;
        host.page = page;
        ((SellerOrderPresenter)host.presenter).loadOrders(page, fragment.msgType);
    }
}
