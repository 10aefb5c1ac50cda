/*
 * Pages the fragment's net-match list. Refresh resets the shared page counter to 1, load-more
 * advances it, and each passes the counter to the presenter.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

class NetCompetitionRefreshListener extends SimpleMultiPurposeListener {
    final NetCompetitionFragment fragment;

    NetCompetitionRefreshListener(NetCompetitionFragment fragment) {
        this.fragment=fragment;
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        NetCompetitionFragment host;
        host = NetCompetitionRefreshListener.this.fragment;
        // The counter is bumped first, so a fragment on page 2 requests page 3.
        host.page = host.page+1;
        host.presenter.loadNetMatches(fragment.page);
    }

    // Refresh from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched off before the page-1 reload, and nothing in this listener turns
        // it back on.
        fragment.smartRefreshLayout.setEnableLoadMore(false);
        NetCompetitionFragment host = NetCompetitionRefreshListener.this.fragment;
        int page = 1;
        host.page = page;
        host.presenter.loadNetMatches(page);
    }
}
