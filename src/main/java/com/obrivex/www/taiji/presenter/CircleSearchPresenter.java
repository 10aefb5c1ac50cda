/*
 * Runs a paged keyword search for circle moments and lets CircleSearchObserver show the results.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.CircleSearchContract;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class CircleSearchPresenter extends BasePresenter<CircleSearchContract.CircleSearchView> {

    public void searchCircle(String key, int page) {
        // The page is sent with the request, but the observer does not keep it.
        httpHelper.searchCircle(key,page)
                .compose(schedulers())
                .subscribe(new CircleSearchObserver(this, view));
    }
}
