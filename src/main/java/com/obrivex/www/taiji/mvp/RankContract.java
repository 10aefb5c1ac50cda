package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a vote's ranking list (RemarkVoteActivity).
 */
public interface RankContract {

    interface RankView extends BaseView {

        /**
         * One page of the ranking; refresh is true for page 1, which replaces the rows.
         */
        void showList(boolean refresh, List<VoteBean> items);

        /**
         * A page request ended; the screen finishes its refresh or load-more with it.
         */
        default void finishLoad(boolean refresh, boolean success) {
            toggleLoading(refresh, success);
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
