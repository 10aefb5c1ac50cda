/*
 * Starts the like-list request for a video and routes the result through VideoZanListObserver to
 * this presenter's view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.contract.MatchVideoZanContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoZanListPresenter extends BasePresenter<MatchVideoZanContract.View2>{
    public void loadZanList(String vid) {
        subscribe(httpHelper.matchVideoZanList(vid),new VideoZanListObserver(VideoZanListPresenter.this, view));
    }
}
