package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of a form that uploads one image and then posts itself (creating a vote).
 */
public interface MatchSubmitContract {

    interface PublishView extends BaseView {

        /**
         * The server took the form.
         */
        void onSubmitSuccess();

        /**
         * The image upload failed.
         */
        default void onUploadFailed(Exception e) {
            showError(e);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
