package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.about.AboutView;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class OwnMatchPresenter extends BasePresenter<AboutView> {
    /**
     * The argument order here is page before tjd. The result goes to AboutObserver together
     * with page.
     */
    public void loadOwnMoments(int page,String tjd) {
        subscribe(httpHelper.selectOwn(page, tjd), new AboutObserver(OwnMatchPresenter.this, view,page));
    }


}
