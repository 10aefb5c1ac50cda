package com.obrivex.www.taiji.presenter.base;

import com.obrivex.www.taiji.view.base.BaseFragment;

/**
 * A paged list page: {@link #page} is the page shown (from 1); subclasses load it in
 * {@link #loadPage} and call {@link #onLoadFinished} when the request ends.
 */
public abstract class BaseListFragment<V extends BaseFragment> extends BaseMvpFragment<V> {

    public int page = 1;

    /** Loads pageNo; extend this or the older name it leads to. */
    protected void loadPage(int pageNo) {
        loadData(pageNo);
    }

    protected void loadData(int pageNo) {
    }

    /** Ends the loading state after page pageNo was requested. */
    protected void onLoadFinished(int pageNo) {
        view.hideLoading();
    }
}
