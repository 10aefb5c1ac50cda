package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.MatchBoardBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of one paged committee list (MatchBoardFragment with MatchBoardPresenter).
 */
public interface MatchBoardContract {

    interface View extends BaseView {

        /**
         * One page of members, status and message included; refresh is true for page 1.
         */
        void showMatchBoard(boolean refresh, BaseBean<List<MatchBoardBean>> result);

        /**
         * A page request ended: refresh tells a pull-to-refresh from a load-more.
         */
        void finishLoad(boolean refresh, boolean success);
    }
}
