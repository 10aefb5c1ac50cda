/*
 * Requests the grades for one match and routes them to a VideoGradeObserver, passing true as its
 * isShow flag.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoGradeContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoGradePresenter extends BasePresenter<VideoGradeContract.View> {

  public void loadVideoGrades(String matchId) {
    subscribe(
        httpHelper.selVideoGrades(matchId),
        new VideoGradeObserver(this, view, true)
    );
  }
}
