/*
 * Pages a match board of one fixed type: refresh resets the fragment's counter and requests page
 * 1, and load-more advances the counter and requests the next page.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MatchBoardRefreshListener implements OnRefreshLoadMoreListener {
    final MatchBoardFragment fragment;
    final int type;

    MatchBoardRefreshListener(MatchBoardFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        fragment.presenter.loadMatchBoard(type, ++fragment.page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The assignment expression sets page to 1 and also passes 1 as the argument.
        fragment.presenter.loadMatchBoard(type, fragment.page = 1);
    }
}
