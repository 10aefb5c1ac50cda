package com.obrivex.www.taiji.presenter.base;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.view.base.BaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A {@link BasePresenter} whose view holds a pull-to-refresh list: the view's layout carries a
 * SmartRefreshLayout with id refresh_layout. {@link #initRefresh} hooks it up; a pull reloads page
 * 1 and a load-more asks for the next page, both through {@link #loadComments}.
 */
public abstract class BaseMvpRefreshActivity<V extends BaseFragment> extends BasePresenter<V> {

    protected SmartRefreshLayout refreshLayout;
    /** The page last asked for, from 1. */
    protected int page = 1;

    /** Finds the refresh layout in the view and starts listening to it. */
    protected void initRefresh() {
        refreshLayout = view.getRootView().findViewById(R.id.refresh_layout);
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                setLoadMoreEnabled(true);
                loadComments(page);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadComments(page);
            }
        });
    }

    /** Loads page (from 1) of the list. */
    protected abstract void loadComments(int page);

    /** Turns load-more on or off, e.g. off once a page comes back empty. */
    protected void setLoadMoreEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enabled);
        }
    }
}
