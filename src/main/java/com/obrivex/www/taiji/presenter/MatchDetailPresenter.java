/*
 * Loads a match's details and its recommended videos as two independent requests. Each request is
 * composed with the transformer and sent to its own observer bound to this presenter.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MatchInfoContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchDetailPresenter extends BasePresenter<MatchInfoContract.View> {

    public void loadMatchDetail(String videoId) {
        httpHelper.selMatchDetail(videoId)
                .compose(transformer()).subscribe(new MatchDetailObserver(this, view));
    }

    public void loadMatchVideoRecom(String matchId) {
        httpHelper.selMatchVideoRecom(matchId)
                .compose(transformer()).subscribe(new MatchVideoRecomObserver(this, view));
    }
}
