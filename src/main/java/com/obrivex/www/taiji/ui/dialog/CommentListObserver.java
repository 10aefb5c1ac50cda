/*
 * Handles one selCommentMatch reply for the comment sheet, filling or extending its adapter and
 * stopping the matching refresh or load-more indicator.
 */
package com.obrivex.www.taiji.ui.dialog;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

class CommentListObserver extends HttpObserver {
    final CommentDialogFragment fragment;
    final int loadType;

    CommentListObserver(CommentDialogFragment fragment, BaseView view, int loadType) {
        super(view);
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object data) {
        handleCommentList((BaseBean<List<NetCommentBean>>) data);
    }

    public void handleCommentList(BaseBean<List<NetCommentBean>> bean) {
        // Only status 1 changes the list; loadType 1 swaps in the new data, and any other page is
        // appended.
        if (bean.getStatusCode() == 1) {
            if (loadType == 1) {
                fragment.adapter.replaceData(bean.getData());
            } else {
                fragment.adapter.addData(bean.getData());
            }
        }

        // Runs whatever the status, so the indicator does not stay spinning after a reply.
        if (loadType == 1) {
            fragment.refreshLayout.finishRefresh();
        } else {
            fragment.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (loadType == 1) {
            fragment.refreshLayout.finishRefresh();
        } else {
            fragment.refreshLayout.finishLoadMore();
            // Undoes the increment from CommentRefreshListener, so a failed page 3 leaves page at
            // 2 and the next load-more asks for 3 again.
            fragment.page--;
        }
        super.onError(e);
    }
}
