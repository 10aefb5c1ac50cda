package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of a form that uploads one image and then enrolls with it (enrolling in a vote).
 */
public interface MatchUploadContract {

    interface MatchUploadView extends BaseView {

        /**
         * The enrollment was accepted.
         */
        void showSuccess();
    }
}
