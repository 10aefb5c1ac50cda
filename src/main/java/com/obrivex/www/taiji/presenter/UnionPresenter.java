package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MediaPartnersContract.IView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class UnionPresenter extends BasePresenter<IView>{
    /**
     * refresh goes both to the server and to the observer, which compares it with 1.
     */
    public void loadUnion(String matchId, int refresh) {
        subscribe(httpHelper.union(matchId,refresh), new UnionObserver(UnionPresenter.this, view,refresh));
    }
}
