/*
 * Requests one page of videos for a match and hands it to MatchVideoObserver, which treats
 * pageIndex 1 as the first page.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoPresenter extends BasePresenter<MatchVideoContract.View2> {

    public void loadVideos(int pageIndex, String matchId) {
        subscribe(httpHelper.viewMatchVideo(pageIndex, matchId), new MatchVideoObserver(this, view, pageIndex));
    }

}
