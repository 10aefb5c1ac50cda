/*
 * Reacts to a posted comment by showing the server message. On success it reloads the first page
 * and raises the visible and reported comment count.
 */
package com.obrivex.www.taiji.ui.dialog;

import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.NetCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

class CommentSendObserver extends HttpObserver {
    /*package-local*/ final CommentDialogFragment fragment;

    CommentSendObserver(CommentDialogFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        handleSendResult((BaseBean<NetCommentBean>) data);
    }

    public void handleSendResult(BaseBean<NetCommentBean> bean) {
        // Shown for failures as well as successes.
        ToastUtils.show(bean.getMsg());
        if (bean.getStatusCode() == 1) {
            fragment.page = 1;
            // Page 1 replaces the adapter data, so the new comment appears without duplicating
            // rows.
            fragment.loadComments(fragment.page);
            // Counted locally rather than re-read: a sheet opened with 5 shows "6条评论".
            fragment.commentCount = fragment.commentCount + 1;
            fragment.commentCountText.setText(fragment.commentCount + "条评论");
            if (fragment.countListener != null) {
                fragment.countListener.onCountChanged(fragment.commentCount);
            }
        }
    }
}
