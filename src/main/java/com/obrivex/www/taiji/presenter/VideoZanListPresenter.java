package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.videozanlist.VideoZanListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoZanListPresenter extends BasePresenter<VideoZanListView>{
    /**
     * Loads the like list for vid in one request. There is no paging argument, and the observer
     * always reports it as a refresh.
     */
    public void loadZanList(String vid) {
        subscribe(httpHelper.matchVideoZanList(vid),new VideoZanListObserver(VideoZanListPresenter.this, view));
    }
}
