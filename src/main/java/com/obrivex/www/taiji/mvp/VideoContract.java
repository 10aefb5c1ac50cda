package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.GiftBean;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Contract of the online match video pages that VideoPresenter serves: the paged video list,
 * likes and paid gifts (rewards) to a video.
 */
public interface VideoContract {

    interface VideoView extends BaseView {

        /**
         * One page of videos; refresh is true for page 1, which replaces the rows.
         */
        void showVideos(boolean refresh, List<NetMatchVideoBean> videos);

        /**
         * The like request for the video at position ended; bean is null when it failed.
         */
        void showZan(BaseBean<Object> bean, int position, int type);

        /**
         * The gift was paid for the video at position.
         */
        void showReward(GiftBean gift, int position);

        /**
         * A page request ended; the screen finishes its refresh or load-more with it.
         */
        default void setRefreshing(boolean refresh, boolean success) {
            toggleLoading(refresh, success);
        }

        /**
         * The server refused a request with this message.
         */
        default void showError(String msg) {
            showToast(msg);
        }
    }
}
