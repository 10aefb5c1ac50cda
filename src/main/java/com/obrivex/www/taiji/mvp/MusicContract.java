package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of the music upload screen (ReleaseMusicActivity).
 */
public interface MusicContract {

    interface MusicView extends BaseView {

        /**
         * The song was uploaded and published.
         */
        void onReleaseSuccess();

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
