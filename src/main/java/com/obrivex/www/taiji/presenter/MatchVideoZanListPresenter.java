package com.obrivex.www.taiji.presenter;

/**
 * The presenter MatchZanListActivity is built with: VideoZanListPresenter's likers load under the
 * name the screen calls.
 */
public class MatchVideoZanListPresenter extends VideoZanListPresenter {

    public void loadMatchVideoZanList(String videoId) {
        loadZanList(videoId);
    }
}
