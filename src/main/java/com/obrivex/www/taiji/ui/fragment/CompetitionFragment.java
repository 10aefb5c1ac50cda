/*
 * Shows a paged list of matches in a RecyclerView inside a SmartRefreshLayout and opens a match
 * detail screen when a row is tapped. Refresh and load-more both ask the presenter for the page
 * number held in the page field. The presenter answers through showMatches with the rows, and
 * through toggleLoading to stop the spinner. onItemClick reads from matches, the list the adapter
 * was built with. initViews ends with autoRefresh, which starts the first load of page 1.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.CompetitionAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.contract.MatchListContract;
import com.obrivex.www.taiji.presenter.CompetitionPresenter;
import com.obrivex.www.taiji.data.model.MatchBean;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;
import com.obrivex.www.taiji.ui.base.BaseFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CompetitionFragment extends BaseFragment<CompetitionPresenter> implements MatchListContract.View2 {
    private CompetitionAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    List<MatchBean> matches = new ArrayList<>();

    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        adapter = new CompetitionAdapter(matches);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(
                new SpaceItemDecoration(getContext(), DensityUtil.dpToPx(getContext(), 6.0F))
        );
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched off while a refresh runs; showMatches turns it back on
                // only when the new page is full.
                smartRefreshLayout.setEnableLoadMore(false);
                page = 1;
                presenter.loadMatches(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments page, so the request asks for the next page, e.g. 2 after page 1;
                // a failed load-more rolls it back in toggleLoading.
                presenter.loadMatches(++page);
            }
        });

        smartRefreshLayout.autoRefresh();

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes matches, and the match id goes to MatchInfoActivity under the key msg1.
        String matchId = matches.get(position).getMatchId();
        startActivity(new Intent(getContext(), MatchInfoActivity.class).putExtra("msg1", matchId));
    }

    @Override
    public void showMatches(boolean refresh, List<MatchBean> beans) {
        // A null or empty page turns load-more off and leaves the rows unchanged, so a refresh
        // that returns nothing keeps the old list on screen.
        if (beans == null || beans.size() == 0) {
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // A page of 10 or more rows means more may follow. For example, 10 rows turns load-more on
        // and 7 rows turns it off.
        if (beans.size() >= 10) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // A refresh replaces every row with page 1; otherwise the page is appended below the
        // existing rows.
        if (refresh) {
            adapter.replaceData(beans);
        } else {
            adapter.addData(beans);
        }
    }

    @Override
    public void toggleLoading(boolean fromRefresh, boolean success) {
        // fromRefresh picks which spinner to stop, and success is passed through as that spinner's
        // finish state.
        if (fromRefresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            // BaseFragment.onStop also ends with (false, false); only a load-more under way goes back.
            if (!success && smartRefreshLayout.isLoading()) {
                page--;
            }
            smartRefreshLayout.finishLoadMore(success);
        }
    }
}
