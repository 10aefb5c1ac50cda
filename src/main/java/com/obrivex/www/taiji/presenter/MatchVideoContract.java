/*
 * Declares the view contract for the match video list: a BaseView that receives a page of videos
 * together with a first-page flag.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.data.model.ViewMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseView;

import java.util.List;

public interface MatchVideoContract {
    interface View2 extends BaseView {
        void showVideos(boolean refresh, List<ViewMatchVideoBean> videos);
    }
}
