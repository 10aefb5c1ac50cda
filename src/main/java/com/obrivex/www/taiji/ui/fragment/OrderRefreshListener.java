/*
 * Pages the buyer's orders for the fragment's current order status. The shared page counter is
 * reset to 1 on refresh and advanced by one on load-more.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class OrderRefreshListener implements OnRefreshLoadMoreListener {
    final OrderFragment fragment;

    OrderRefreshListener(OrderFragment fragment) {
        this.fragment=fragment;
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        OrderFragment host;
        host = OrderRefreshListener.this.fragment;
        host.page = host.page+1;
        // Each request reuses the fragment's orderStatus, so the status filter stays the same
        // across pages.
        host.presenter.loadBuyerOrders(fragment.page, fragment.orderStatus);
    }

    // Refresh from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        OrderFragment host = OrderRefreshListener.this.fragment;
        int page = 1;
        host.page = page;
        host.presenter.loadBuyerOrders(page, fragment.orderStatus);
    }
}
