/*
 * Lists a match's news in pages and opens a news item when it is tapped. Pull-to-refresh reloads
 * page 1, and load-more asks for the next page. The presenter returns each page through
 * showMatchNews and ends the spinner through toggleLoading. pageIndex is shared by these
 * callbacks: it advances before a load-more request and steps back when that request fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.MatchNewsPresenter;
import com.obrivex.www.taiji.contract.MatchNewsContract;
import com.obrivex.www.taiji.adapter.MatchNewsAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.MatchNewsBean;
import com.obrivex.www.taiji.presenter.activity.ShowNewsActivity;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchNewsActivity extends BaseActivity<MatchNewsPresenter> implements MatchNewsContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MatchNewsAdapter adapter;
    /**
     * Last page requested, starting at 1.
     */
    int pageIndex = 1;
    /**
     * Backing list given to the adapter, so tap positions index into it.
     */
    List<MatchNewsBean> newsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_news;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        initToolbar(R.string.match_news);
        final String matchId = getIntent().getStringExtra("msg1");
        adapter = new MatchNewsAdapter(newsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DensityUtil.dp2px(this, 2)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment requests the next page: after page 1, this asks for page 2.
                presenter.loadMatchNews(++pageIndex, matchId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more stays off during a refresh until showMatchNews sees how full the new
                // first page is.
                smartRefreshLayout.setEnableLoadMore(false);
                pageIndex = 1;
                presenter.loadMatchNews(pageIndex, matchId);
            }
        });
        smartRefreshLayout.autoRefresh();

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShowNewsActivity.start(this, newsList.get(position).getNewsId());
    }

    @Override
    public void showMatchNews(boolean isRefresh, List<MatchNewsBean> newsList) {
        // A null or empty page stops further loading and leaves the shown list unchanged.
        if (null == newsList || newsList.size() == 0) {
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // A page of fewer than 10 items is taken as the last one; 10 or more keeps load-more on.
        if (newsList.size() < 10) {
            smartRefreshLayout.setEnableLoadMore(false);
        } else {
            smartRefreshLayout.setEnableLoadMore(true);
        }
        // A refresh replaces the whole list, while a load-more appends the page.
        if (isRefresh) {
            adapter.replaceData(newsList);
        } else {
            adapter.addData(newsList);
        }
    }

    @Override
    public void toggleLoading(boolean needRestore, boolean success) {
        // A true needRestore marks the end of a refresh, and false marks the end of a load-more.
        if (needRestore) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // A failed load-more steps pageIndex back. If page 2 fails, it returns to 1 and the
            // next attempt asks for page 2 again.
            if (!success) {
                pageIndex--;
            }
        }
    }
}
