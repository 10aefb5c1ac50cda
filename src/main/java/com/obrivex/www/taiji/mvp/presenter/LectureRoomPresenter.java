package com.obrivex.www.taiji.mvp.presenter;

import com.obrivex.www.taiji.presenter.MatchVideoPresenter;

/**
 * The presenter LectureRoomActivity is built with: MatchVideoPresenter's paged lecture videos
 * (GET match/viewMatchVideo) under the name the screen calls.
 */
public class LectureRoomPresenter extends MatchVideoPresenter {

    public void loadMatchVideos(int page, String matchId) {
        loadVideos(page, matchId);
    }
}
