package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MatchDetailContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchDetailPresenter extends BasePresenter<MatchDetailContract.View> {

    /**
     * Detail and recommendations use separate requests and observers, so one can fail while the
     * other still shows.
     */
    public void loadMatchDetail(String videoId) {
        httpHelper.selMatchDetail(videoId)
                .a(transformer()).c(new MatchDetailObserver(this, view));
    }

    public void loadMatchVideoRecom(String matchId) {
        httpHelper.selMatchVideoRecom(matchId)
                .a(transformer()).c(new MatchVideoRecomObserver(this, view));
    }
}
