package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MatchVideoInfoBean;
import com.obrivex.www.taiji.data.model.MatchVideoZanListBean;
import com.obrivex.www.taiji.ui.base.BaseView;

/**
 * One offline match video: detail, like toggle and assist options.
 */
public interface MatchVideoContract {

    interface MatchVideoView extends BaseView {
        void showVideoInfo(MatchVideoInfoBean video);

        /**
         * flag 1 = now liked (item is the current user's liker row), otherwise unliked.
         */
        void onZanChanged(int flag, MatchVideoZanListBean item);

        /**
         * The assist option at this position got one more count.
         */
        void notifyZhuliChanged(int selectedIndex);
    }
}
