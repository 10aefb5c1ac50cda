package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MatchBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Offline match list (CompetitionFragment, CompetitionActivity).
 */
public interface MatchListContract {

    interface View2 extends BaseView {
        /**
         * refresh is true for page 1: the list is replaced instead of appended to.
         */
        void showMatches(boolean refresh, List<MatchBean> matches);
    }
}
