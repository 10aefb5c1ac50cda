package com.obrivex.www.taiji.contract;

import com.obrivex.www.taiji.data.model.MatchInfoBean;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

/**
 * Offline match detail: the match header and its recommended videos.
 */
public interface MatchInfoContract {

    interface View extends BaseView {
        void showMatchInfo(MatchInfoBean info);

        void showMatchVideos(List<MatchVideoBean> videos);
    }
}
