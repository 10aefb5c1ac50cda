package com.obrivex.www.taiji.mvp;

import com.obrivex.www.taiji.data.model.CircleMomentDetail;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.ArrayList;

/**
 * The moments search screen (SearchFriendCircleActivity) and CircleSearchPresenter.
 */
public interface CircleSearchContract {

    interface CircleSearchView extends BaseView {
        /**
         * One page of moments matching the keyword (topic/selectKey).
         */
        void showMoments(ArrayList<CircleMomentDetail> moments);
    }
}
