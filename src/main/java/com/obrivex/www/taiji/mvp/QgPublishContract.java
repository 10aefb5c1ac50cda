package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of publishing a video to a hall.
 */
public interface QgPublishContract {

    interface PublishVideoView extends BaseView {

        /**
         * Closes the publish screen.
         */
        void finishPage();

        /**
         * The server took the video; the screen closes.
         */
        default void onPublishSuccess() {
            finishPage();
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
