/*
 * Loads one page of videos for a label and user through selVideoList. It passes empty strings for
 * three filters and 0 in the slot where VideoPresenter passes newsType.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.NetMatchSearchContract.NetMatchSearchView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoListPresenter
    extends BasePresenter<NetMatchSearchView> {

    public void loadVideos(int page, String label, String userId) {
        subscribe(
                httpHelper.selVideoList(label, "", "", "", page, 0, userId),
                new VideoListObserver(this, view, page));
    }

}
