package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * Contract of the hall application form (拳馆申请).
 */
public interface ApplyQGContract {

    interface ApplyQGView extends BaseView {

        /**
         * The server took the application; it waits for its audit.
         */
        void onApplySuccess();
    }
}
