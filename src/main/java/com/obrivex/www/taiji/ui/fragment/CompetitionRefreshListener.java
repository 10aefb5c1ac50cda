/*
 * Drives paging for the competition list from pull gestures: a refresh turns load-more off and
 * restarts at page 1, and each load-more raises the fragment's page by one and asks the presenter
 * for that page.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class CompetitionRefreshListener extends SimpleMultiPurposeListener {
    /**
     * The page counter and presenter read and written here belong to this fragment, so its page
     * field is state shared with the fragment.
     */
    final CompetitionFragment fragment;

    CompetitionRefreshListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page restarts at 1 before loading, so the next onLoadMore call asks for page 2.
        fragment.smartRefreshLayout.setEnableLoadMore(false);
        fragment.page = 1;
        fragment.presenter.loadMatches(fragment.page);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.presenter.loadMatches(fragment.page);
    }
}
