/*
 * Requests one page of video orders through the base presenter's subscribe helper and lets
 * VideoOrderObserver update the view.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoOrderContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class VideoOrderPresenter extends BasePresenter<VideoOrderContract.VideoOrderView> {
    public void loadVideoOrders(int page) {
        subscribe(httpHelper.selVideoOrders(page),
                new VideoOrderObserver(this, view, page));
    }
}
