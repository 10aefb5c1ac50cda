/*
 * Turns the load-more gesture into a request for the next comment page; refresh is switched off in
 * the fragment, so onRefresh does nothing.
 */
package com.obrivex.www.taiji.ui.dialog;

class CommentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener {
    final CommentDialogFragment fragment;

    CommentRefreshListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Pre-increment: from page 1 this requests page 2.
        fragment.loadComments(++fragment.page);
    }
}
