package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.mvp.MusicContract;

/**
 * Contract of a screen with one action that closes it once the server took it (uploading music).
 */
public interface ClickContract {

    interface View2 extends MusicContract.MusicView {

        /**
         * The action went through.
         */
        void onClick();

        @Override
        default void onReleaseSuccess() {
            onClick();
        }
    }
}
