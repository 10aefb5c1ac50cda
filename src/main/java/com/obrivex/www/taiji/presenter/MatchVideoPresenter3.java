package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MatchVideoContract3;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoPresenter3 extends BasePresenter<MatchVideoContract3.MatchVideoView> {
    /**
     * matchId selects the match. Page 1 makes the observer replace the list instead of appending.
     */
    public void loadMatchVideos(String matchId, int page) {
        subscribe(httpHelper.selMatchVideo(matchId, page),
                new MatchVideoObserver3(this, view, page));
    }
}
