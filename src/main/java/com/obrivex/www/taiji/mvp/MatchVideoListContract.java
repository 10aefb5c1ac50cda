package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Paged grid of one offline match's videos.
 */
public interface MatchVideoListContract {

    interface MatchVideoListView extends BaseView {
        /**
         * Ends the refresh (isRefresh) or the load-more, with success as given.
         */
        void finishLoading(boolean isRefresh, boolean success);

        void showVideoList(boolean isRefresh, List<MatchVideoBean> list);
    }
}
