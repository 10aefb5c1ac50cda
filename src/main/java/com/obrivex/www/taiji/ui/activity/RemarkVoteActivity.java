/*
 * Shows the ranking for the vote id passed in, as a list that can be refreshed and paged.
 * initViews stores the id in rankType, sets up the list and a RemarkVoteRefreshListener, and calls
 * autoRefresh, which starts the first load through that listener. The presenter replies with
 * showList for the rows and toggleLoading for the outcome. pageIndex is shared: the listener moves
 * it, and toggleLoading winds it back after a failed load-more.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.RankVoteAdapter;
import com.obrivex.www.taiji.data.model.VoteBean;
import com.obrivex.www.taiji.mvp.RankContract;
import com.obrivex.www.taiji.presenter.VoteRankPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the paged ranking of one vote's entrants (vote/selRank). The vote id comes in "msg1".
 */
public class RemarkVoteActivity extends BaseActivity<VoteRankPresenter> implements RankContract.RankView {
    /** The page last asked for; RemarkVoteRefreshListener moves it. */
    int pageIndex = 1;
    /** The vote whose ranking is listed; the listener sends it with each page. */
    String rankType;

    private SmartRefreshLayout smartRefreshLayout;
    private RankVoteAdapter adapter;
    private final List<VoteBean> rankList = new ArrayList<>();

    @Override
    public void initViews(View mainView, Bundle savedInstanceState) {
        // Read once here and not checked, so a missing extra leaves rankType null.
        rankType = getIntent().getStringExtra("msg1");
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("排行榜");
        toolbar.setNavigationOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankVoteAdapter(rankList);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new RemarkVoteRefreshListener(this));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showList(boolean refresh, List<VoteBean> items) {
        // A null reply changes nothing, neither the rows nor the load-more switch.
        if (items == null) return;
        // A short page means the ranking has no more pages.
        smartRefreshLayout.setEnableLoadMore(items.size() >= 10);
        // For example, 10 rows keep load-more on and 9 turn it off. A refresh then replaces the
        // list, and a load-more appends to it.
        if (refresh) {
            adapter.replaceData(items);
        } else {
            adapter.addData(items);
        }
    }

    @Override
    public void toggleLoading(boolean refresh, boolean success) {
        if (smartRefreshLayout == null) return;
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // Undoes the listener's step, so the failed page is asked for again on the next pull.
            if (!success) pageIndex--;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remark_vote;
    }
}
