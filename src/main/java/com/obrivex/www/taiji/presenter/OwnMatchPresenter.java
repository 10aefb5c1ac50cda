package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.about.AboutView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class OwnMatchPresenter extends BasePresenter<AboutView> {
    /**
     * The argument order here is refresh before matchId. The result goes to AboutObserver together
     * with refresh.
     */
    public void loadOwnMatches(int refresh,String matchId) {
        subscribe(httpHelper.selectOwn(refresh, matchId), new AboutObserver(OwnMatchPresenter.this, view,refresh));
    }


}
