/*
 * Pages through a ladder listing for one match category: refresh resets the fragment's page to 1,
 * and load-more pre-increments it, each time passing the same category bean to the presenter.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;

class LadderInfoRefreshListener implements OnRefreshLoadMoreListener {
    final LadderInfoFragment fragment;
    final NetMatchCategoryBean bean;

    LadderInfoRefreshListener(LadderInfoFragment fragment, NetMatchCategoryBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // The prefix increment stores the new value before the call, so after page 1 this requests
        // page 2.
        fragment.presenter.loadLadder(++fragment.page, bean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadLadder(fragment.page = 1, bean);
    }
}
