package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.data.model.VoteDetailBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of a vote activity's page (VoteInfoActivity): its details, its entrants, voting for one
 * of them and deleting the whole vote.
 */
public interface VoteContract {

    interface VoteView extends BaseView {

        void showDetail(VoteDetailBean detail);

        /**
         * One page of entrants; refresh is true for page 1, which replaces the rows.
         */
        void showVoteList(boolean refresh, List<VoteBean> items);

        /**
         * The vote for the entrant at this list position was counted.
         */
        void onVoteSuccess(int position);

        /**
         * The vote activity was deleted; the screen closes.
         */
        void close();

        /**
         * A page request ended; the screen finishes its refresh or load-more with it.
         */
        void finishLoading(boolean refresh, boolean success);

        default void finishLoad(boolean refresh, boolean success) {
            finishLoading(refresh, success);
        }

        default void showList(boolean refresh, List<VoteBean> items) {
            showVoteList(refresh, items);
        }

        default void notifyItemChanged(int position) {
            onVoteSuccess(position);
        }

        default void onDeleteSuccess() {
            close();
        }

        default void showMessage(String msg) {
            showToast(msg);
        }
    }
}
