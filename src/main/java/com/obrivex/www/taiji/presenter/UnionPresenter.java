package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MediaPartnersContract.IView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class UnionPresenter extends BasePresenter<IView>{
    /**
     * page goes both to the server and to the observer, which compares it with 1.
     */
    public void loadUnion(String matchId, int page) {
        subscribe(httpHelper.union(matchId,page), new UnionObserver(UnionPresenter.this, view,page));
    }
}
