package com.obrivex.www.taiji.ui.dialog;

class CommentRefreshListener implements com.scwang.smartrefresh.layout.c.e {
    final CommentDialogFragment fragment;

    CommentRefreshListener(CommentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {

    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // Increments page before requesting, so the first call after a reset asks for page 2.
        fragment.loadComments(++fragment.page);
    }
}
