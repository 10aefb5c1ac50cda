/*
 * Receives one page of video comments for the player activity, hands it on, then stops the
 * load-more indicator. refreshType is fixed per request, and only a value of 1 reaches the
 * activity as true.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.data.api.HttpObserver;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.PavilionCommentBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * 评论结果监听器
 */
class PlayerCommentObserver extends HttpObserver<BaseBean<List<PavilionCommentBean>>> {
    final QGPlayerVideoActivity activity;
    final int refreshType;

    PlayerCommentObserver(QGPlayerVideoActivity activity, BaseView baseView, int refreshType) {
        super(baseView);
        this.activity = activity;
        this.refreshType = refreshType;
    }

    @Override
    public void onSuccess(BaseBean<List<PavilionCommentBean>> pavilionCommentBeanBaseBean) {
        handleCommentResult(pavilionCommentBeanBaseBean);
    }

    public void handleCommentResult(BaseBean<List<PavilionCommentBean>> result) {
        // A status other than 1, or null data, leaves the activity's list untouched.
        if (result.getStatusCode() == 1) {
            if (result.getData() != null) {
                activity.onCommentsLoaded(refreshType == 1, result.getData());
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Runs on completion whatever the status, so the spinner stops even when nothing was
        // loaded.
        activity.smartRefreshLayout.finishLoadMore();
    }
}
