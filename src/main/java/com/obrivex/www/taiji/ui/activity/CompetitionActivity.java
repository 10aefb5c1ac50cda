/*
 * Paged list of matches with pull-to-refresh and load-more. A refresh resets page to 1 and asks
 * the presenter for it, and a load-more asks for the page after that. Results arrive through
 * showMatches, and the end of each request arrives through toggleLoading. page is the state these
 * callbacks share, and load-more stays off until a page comes back with at least ten items.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.CompetitionAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.contract.MatchListContract;
import com.obrivex.www.taiji.data.model.MatchBean;
import com.obrivex.www.taiji.presenter.CompetitionPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-alone list of offline matches (线下大赛), the same list CompetitionFragment shows in the
 * match tab. Tapping a match opens MatchInfoActivity with its id under "msg1".
 */
public class CompetitionActivity extends BaseActivity<CompetitionPresenter> implements MatchListContract.View2 {
    /**
     * Read by the refresh listener and both callbacks; it stays null until initViews runs.
     */
    private SmartRefreshLayout smartRefreshLayout;
    private CompetitionAdapter adapter;
    private final List<MatchBean> matches = new ArrayList<>();
    /**
     * Pages count from 1; load-more asks for the next one.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_competition;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar(R.string.offline_match);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        adapter = new CompetitionAdapter(matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DensityUtil.dp2px(this, 6)));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, MatchInfoActivity.class).putExtra("msg1", matches.get(position).getMatchId())));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched off during a refresh so the two cannot overlap;
                // showMatches switches it back on for a full page.
                smartRefreshLayout.setEnableLoadMore(false);
                page = 1;
                presenter.loadMatches(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: with page at 1 this asks for page 2, and toggleLoading undoes the
                // step if the request fails.
                presenter.loadMatches(++page);
            }
        });
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showMatches(boolean refresh, List<MatchBean> beans) {
        // A null or empty page ends paging. On a refresh it also clears the old rows, while on a
        // load-more the rows already shown stay.
        if (beans == null || beans.isEmpty()) {
            smartRefreshLayout.setEnableLoadMore(false);
            if (refresh) {
                adapter.replaceData(new ArrayList<>());
            }
            return;
        }
        // A full page (10) may have a next one.
        smartRefreshLayout.setEnableLoadMore(beans.size() >= 10);
        if (refresh) {
            adapter.replaceData(beans);
        } else {
            adapter.addData(beans);
        }
    }

    @Override
    public void toggleLoading(boolean fromRefresh, boolean success) {
        // Returns early when called before initViews has assigned the layout.
        if (smartRefreshLayout == null) {
            return;
        }
        if (fromRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // Winding page back makes a retried load-more ask for the page that failed: a failed
            // request for page 3 leaves page at 2, so the next load-more asks for 3 again.
            if (!success) {
                page--;
            }
        }
    }
}
