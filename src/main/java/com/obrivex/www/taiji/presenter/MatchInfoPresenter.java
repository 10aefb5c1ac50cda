package com.obrivex.www.taiji.presenter;

/**
 * The presenter MatchInfoActivity is built with: the match detail and recommended-video loads of
 * MatchDetailPresenter under the names the screen calls.
 */
public class MatchInfoPresenter extends MatchDetailPresenter {

    public void loadMatchInfo(String matchId) {
        loadMatchDetail(matchId);
    }

    public void loadMatchVideos(String matchId) {
        loadMatchVideoRecom(matchId);
    }
}
