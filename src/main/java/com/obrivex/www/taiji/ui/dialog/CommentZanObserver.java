/*
 * Applies a confirmed like or unlike to the comment bean captured when the request was made, then
 * redraws the list.
 */
package com.obrivex.www.taiji.ui.dialog;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class CommentZanObserver extends HttpObserver {
    final CommentDialogFragment fragment;
    final NetCommentBean comment;
    final int zanFlag;

    CommentZanObserver(CommentDialogFragment fragment, BaseView view, NetCommentBean netCommentBean, int zanFlag) {
        super(view);
        this.fragment = fragment;
        this.comment = netCommentBean;
        this.zanFlag = zanFlag;
    }

    @Override
    public void onSuccess(Object data) {
        handleZanResult((BaseBean<Object>) data);
    }

    public void handleZanResult(BaseBean<Object> bean) {
        if (bean.getStatusCode() == 1) {
            // zanFlag 1 means liked; a failed status leaves the bean and list unchanged.
            comment.setFlag(zanFlag == 1);
            // Redraws every row since the comment's position is not kept.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
