/*
 * Drives paging of the fragment's video list from the refresh layout. A pull reloads page 1 and a
 * load-more asks for the page after the current one, both for the fragment's category.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

class MoreMatchVideoRefreshListener implements OnRefreshLoadMoreListener {
    final MoreMatchVideoFragment fragment;

    MoreMatchVideoRefreshListener(MoreMatchVideoFragment fragment) {
        this.fragment=fragment;
    }

    // Load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment stores the new page before the call, e.g. position 3 requests page 4
        // and leaves 4 behind.
        fragment.presenter.getVideo(fragment.category, ++fragment.position);
    }

    // Refresh from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        int position;
        MoreMatchVideoFragment host;
        host = MoreMatchVideoRefreshListener.this.fragment;
        position = 1;
        host.position = position;
        host.presenter.getVideo(fragment.category, position);
    }
}
