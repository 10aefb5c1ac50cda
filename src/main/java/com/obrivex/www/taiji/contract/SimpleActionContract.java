package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * A screen that does one server action and closes when it is done (match entry payment).
 */
public interface SimpleActionContract {

    interface View2 extends BaseView {
        /**
         * The action succeeded (for a payment: the order is paid).
         */
        void onActionDone();
    }
}
