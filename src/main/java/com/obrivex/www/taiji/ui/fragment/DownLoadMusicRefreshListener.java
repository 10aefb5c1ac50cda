/*
 * Passes the pull-to-refresh gesture on the music download list to the presenter as a reload, with
 * no page counter involved.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class DownLoadMusicRefreshListener implements OnRefreshLoadMoreListener {
    final DownLoadMusicFragment fragment;

    DownLoadMusicRefreshListener(DownLoadMusicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Calls loadMusic with no page number; onLoadMore does nothing.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No page argument is passed, so every refresh issues the same request.
        fragment.presenter.loadMusicList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
