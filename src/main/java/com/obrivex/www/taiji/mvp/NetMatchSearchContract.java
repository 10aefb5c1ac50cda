package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the video search within one online match (NetMatchSearchActivity with
 * VideoListPresenter).
 */
public interface NetMatchSearchContract {

    interface NetMatchSearchView extends BaseView {

        /**
         * One page of found videos; refresh is true for page 1, whose rows replace the grid.
         */
        void showVideos(boolean refresh, List<NetMatchVideoBean> videos);

        /**
         * A page request ended: refresh tells a pull-to-refresh from a load-more.
         */
        void setRefreshing(boolean refresh, boolean success);
    }
}
