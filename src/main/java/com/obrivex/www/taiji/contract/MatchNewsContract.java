package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MatchNewsBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Paged news of one match.
 */
public interface MatchNewsContract {

    interface View extends BaseView {
        /**
         * isRefresh is true for page 1.
         */
        void showMatchNews(boolean isRefresh, List<MatchNewsBean> news);
    }
}
