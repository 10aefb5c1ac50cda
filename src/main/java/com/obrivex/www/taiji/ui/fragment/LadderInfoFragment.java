/*
 * Shows one ladder ranking as a paged, refreshable list for the category passed in the arguments
 * under msg1. Refresh and load-more call presenter.loadLadder with a page number and the category.
 * Results come back through showLadders. finishLoading stops the spinner and undoes the page
 * advance when a load-more fails. The adapter also receives the category's ladder type.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.LadderAdapter;
import com.obrivex.www.taiji.contract.LadderContract;
import com.obrivex.www.taiji.presenter.LadderPresenter;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.LadderBean;
import com.obrivex.www.taiji.data.model.NetMatchCategoryBean;
import com.obrivex.www.taiji.ui.base.BaseFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

//天梯榜中个人和集体的呈现
public class LadderInfoFragment extends BaseFragment<LadderPresenter> implements LadderContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private List<LadderBean> items = new ArrayList<>();
    private LadderAdapter adapter;
    /**
     * Starts at 0, but onRefresh sets it to 1 before the first request, and autoRefresh triggers
     * that refresh.
     */
    int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ladder_info;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        NetMatchCategoryBean category = (NetMatchCategoryBean) getArguments().getSerializable("msg1");
        //切换adapter 天梯显示的内容有所差别
        int type = category.getType();
        int ladderType = category.getLadderType();

        adapter = new LadderAdapter(items, category.getLadderType());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getContext(), 2));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments page, so after page 1 this requests page 2; finishLoading steps
                // it back if the request fails.
                presenter.loadLadder(++page, category);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The assignment inside the call resets page to 1 and sends 1.
                presenter.loadLadder(page = 1, category);
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showLadders(boolean refresh, BaseBean<List<LadderBean>> bean) {
        // Only status code 1 updates the list, replacing it on refresh or appending otherwise. Any
        // other code shows the response's message as a toast and leaves the rows unchanged.
        if (bean.getStatusCode() == 1) {
            if (refresh) {
                adapter.replaceData(bean.getData());
            } else {
                adapter.addData(bean.getData());
            }
        } else {
            showToast(bean.getMsg());
        }

    }

    @Override
    public void finishLoading(boolean fromRefresh, boolean success) {
        // Only the observer calls this; BaseFragment.onStop calls toggleLoading(false, false).
        toggleLoading(fromRefresh, success);
        // Example: if loading page 2 fails, page drops back to 1, so the next load-more asks for
        // page 2 again.
        if (!fromRefresh && !success) {
            page--;
        }
    }

    @Override
    public void toggleLoading(boolean fromRefresh, boolean success) {
        // fromRefresh picks which spinner to stop, and success is passed through as its finish
        // state.
        if (fromRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
        }
    }
}
