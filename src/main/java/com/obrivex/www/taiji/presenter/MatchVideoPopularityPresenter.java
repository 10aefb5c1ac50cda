/*
 * Requests one page of a match's videos and routes the reply to MatchVideoPopularityObserver.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MatchVideoPopularityContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoPopularityPresenter extends BasePresenter<MatchVideoPopularityContract.MatchVideoView> {
    public void loadMatchVideos(String matchId, int page) {
        // The same page value goes to the request and to the observer, which uses it to set the
        // first-page flag.
        subscribe(httpHelper.selMatchVideo(matchId, page),
                new MatchVideoPopularityObserver(this, view, page));
    }
}
