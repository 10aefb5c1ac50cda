/*
 * Pages results for a fixed keyword: a refresh resets the fragment's page and loads page 1, and
 * each load-more raises that page by one before loading it.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MediaPartnersRefreshListener implements OnRefreshLoadMoreListener {
    final MediaPartnersFragment fragment;
    /**
     * Fixed at construction, so a different keyword needs a new listener.
     */
    final String keyword;

    MediaPartnersRefreshListener(MediaPartnersFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.presenter.loadUnion(keyword, ++fragment.page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.loadUnion(keyword, fragment.page = 1);
    }
}
