/*
 * Loads a net match's detail and its videos as two separate requests through the base subscribe
 * helper. Each reply goes to its own observer, and only the detail observer is built with retry
 * set to true.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.NetMatchDetailContract.NetMatchDetailView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class NetMatchDetailPresenter
        extends BasePresenter<NetMatchDetailView> {

    public void loadMatchDetail(String matchId) {
        subscribe(
                httpHelper.selNetMatchDetail(matchId),
                new NetMatchDetailObserver(this, view,true));
    }

    public void loadMatchVideos(String matchId) {
        subscribe(
                httpHelper.selNetMatchVideos(matchId),
                new NetMatchVideosObserver(this, view));
    }
}
