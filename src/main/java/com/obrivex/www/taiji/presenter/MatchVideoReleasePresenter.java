/*
 * Sends a match-video release to the server and routes the reply to MatchVideoReleaseObserver,
 * which closes the view on success.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.view.PublishView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoReleasePresenter extends BasePresenter<PublishView> {

    public void releaseMatchVideo(String name, String venue, String time,
                                  String venue1, String uri, String uri1) {
        // The true flag asks the observer to show loading while the request runs.
        httpHelper.matchVideoRelease(name, venue, time, venue1, uri, uri1)
                .compose(transformer())
                .subscribe(new MatchVideoReleaseObserver(this, view, true));
    }

}
