package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.NetMatchBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the paged online-match list (NetCompetitionFragment with NetMatchListPresenter).
 */
public interface CompetitionContract {

    interface CompetitionView extends BaseView {

        /**
         * One page of matches; refresh is true for page 1, whose rows replace the list.
         */
        void showNetMatches(boolean refresh, List<NetMatchBean> matches);

        /**
         * A page request ended: refresh tells a pull-to-refresh from a load-more.
         */
        void setRefreshing(boolean refresh, boolean success);
    }
}
