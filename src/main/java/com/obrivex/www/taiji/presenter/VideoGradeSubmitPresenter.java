/*
 * Sends the video grade request for a user and a video; VideoGradeSubmitObserver reports the
 * result, with the loading flag set.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoGradeContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoGradeSubmitPresenter extends BasePresenter<VideoGradeContract.VideoGradeView> {

    public void loadVideoGrade(String myId, String videoId) {
        subscribe(httpHelper.videoGrade(myId, videoId), new VideoGradeSubmitObserver(this, view, true));
    }
}
