package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.LadderBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the paged leaderboard (天梯榜) shown by LadderInfoActivity and LadderInfoFragment.
 */
public interface LadderContract {

    /**
     * What LadderPresenter reports to.
     */
    interface LadderView extends BaseView {

        /**
         * One page of the ladder, status included; refresh is true for page 1.
         */
        void showLadders(boolean refresh, BaseBean<List<LadderBean>> bean);

        /**
         * A page request ended; the screen finishes its refresh or load-more with it.
         */
        default void finishLoading(boolean refresh, boolean success) {
            toggleLoading(refresh, success);
        }
    }

    /**
     * The leaderboard screens.
     */
    interface View2 extends LadderView {
    }
}
