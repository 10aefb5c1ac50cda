package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MatchVideoListContract.MatchVideoListView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchVideoGridPresenter extends BasePresenter<MatchVideoListView>{
    /**
     * page is sent to the server and kept by the observer. The observer passes page == 1 to
     * the view as its first flag.
     */
    public void loadMatchVideo(String matchId, int page) {
            httpHelper.selMatchVideo(matchId, page).compose(getTransformer()).subscribe(new MatchVideoGridObserver(MatchVideoGridPresenter.this, view,page));
    }
}
