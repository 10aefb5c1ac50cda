package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Paged videos of one match, for the popularity ranking.
 */
public interface MatchVideoPopularityContract {

    interface MatchVideoView extends BaseView {
        /**
         * refresh is true for page 1.
         */
        void showMatchVideos(boolean refresh, List<MatchVideoBean> videos);
    }
}
