package com.obrivex.www.taiji.ui.activity;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.e;
import com.obrivex.www.taiji.presenter.CartPresenter;

class ShoppingCartRefreshListener implements e {
    final ShoppingCartActivity activity;

    ShoppingCartRefreshListener(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    /**
     * pageIndex is raised before the request, so the next page of the cart loads.
     */
    @Override
    public void a(j refreshLayout) {
        ((CartPresenter) activity.presenter).loadCart(
                ++activity.pageIndex
        );
    }

    /**
     * Assigns 1 and sends it, so later pages count up from the start again.
     */
    @Override
    public void b(j refreshLayout) {
        ((CartPresenter) activity.presenter).loadCart(
                activity.pageIndex = 1
        );
    }
}
