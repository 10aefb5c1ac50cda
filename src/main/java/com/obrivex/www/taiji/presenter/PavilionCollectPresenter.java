/*
 * Requests one page of collected pavilion videos and hands the reply to a PavilionCollectObserver
 * that is bound to that page number.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.VideoListContract.VideoListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class PavilionCollectPresenter extends BasePresenter<VideoListView> {
    public void loadPavilionCollect(int pageNum) {
        subscribe(httpHelper.selPavilionCollect(pageNum),
                new PavilionCollectObserver(this, view, pageNum));
    }
}
