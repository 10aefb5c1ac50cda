package com.obrivex.www.taiji.contract;

/**
 * Contract of a form screen that is cleared away (closed) once its upload and post went through.
 */
public interface ClearContract {

    interface View2 extends MatchUploadContract.MatchUploadView {

        void onClear();

        @Override
        default void showSuccess() {
            onClear();
        }
    }
}
