package com.obrivex.www.taiji.mvp;

import com.alibaba.sdk.android.oss.ServiceException;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of creating or editing an online match (NetPublishGameActivity with
 * MatchReleasePresenter): images are uploaded, then the match is released.
 */
public interface MatchReleaseContract {

    interface MatchReleaseView extends BaseView {

        /**
         * The server stored the match; the form is done.
         */
        void finishRelease();

        /**
         * An image upload failed, so nothing was released; the form stays open for another try.
         */
        default void showUploadError(ServiceException e) {
            showToast(e == null || e.getMessage() == null ? "上传失败" : "上传失败：" + e.getMessage());
        }
    }
}
