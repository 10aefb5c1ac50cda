package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.NetMatchInfoBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the online-match home screen (NetMatchActivity with NetMatchDetailPresenter).
 */
public interface NetMatchDetailContract {

    interface NetMatchDetailView extends BaseView {

        /**
         * The match detail: cover, periods and description entries.
         */
        void showDetail(NetMatchInfoBean info);

        /**
         * All entry videos of the match.
         */
        void showVideos(List<NetMatchVideoBean> videos);

        /**
         * The video request ended; the screen finishes its pull-to-refresh with success.
         */
        void setRefreshing(boolean refresh, boolean success);
    }
}
