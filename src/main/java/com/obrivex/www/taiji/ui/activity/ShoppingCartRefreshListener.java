/*
 * Pages the shopping cart through the activity's presenter and shared pageIndex: load-more asks
 * for the next page and pull-to-refresh reloads from page 1.
 */
package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class ShoppingCartRefreshListener implements OnRefreshLoadMoreListener {
    final ShoppingCartActivity activity;

    ShoppingCartRefreshListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.presenter.loadCart(
                ++activity.pageIndex
        );
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets the counter to 1 while passing it, so the next load-more asks for page 2.
        activity.presenter.loadCart(
                activity.pageIndex = 1
        );
    }
}
