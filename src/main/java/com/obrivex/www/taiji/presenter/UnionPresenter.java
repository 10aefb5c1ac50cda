package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.union.UnionView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class UnionPresenter extends BasePresenter<UnionView>{
    /**
     * refresh goes both to the server and to the observer, which compares it with 1.
     */
    public void loadUnion(String matchId, int refresh) {
        subscribe(httpHelper.union(matchId,refresh), new UnionObserver(UnionPresenter.this, view,refresh));
    }
}
