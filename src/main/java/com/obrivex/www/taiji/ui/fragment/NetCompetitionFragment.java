/*
 * Shows a paged list of online matches in a pull-to-refresh list and opens a match's detail screen
 * when a row is tapped. initViews builds the adapter over the shared matches list, adds row
 * spacing, attaches the refresh and load-more listener, then calls autoRefresh so the first page
 * loads without a pull. Each page of results arrives through showNetMatches, and each load is
 * closed through setRefreshing, which also steps page back after a failed load-more.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.mvp.CompetitionContract;
import com.obrivex.www.taiji.adapter.NetCompetitionAdapter;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.NetMatchBean;
import com.obrivex.www.taiji.presenter.NetMatchListPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络比赛列表
 */
public class NetCompetitionFragment extends BaseMvpFragment<NetMatchListPresenter> implements CompetitionContract.CompetitionView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private NetCompetitionAdapter competitionAdapter;
    /**
     * Starts at 1; setRefreshing takes one step back off it when a load-more fails, so the next
     * attempt asks for the same page number again.
     */
    int page = 1;
    /**
     * onItemClick looks up the tapped match by adapter position in this list, so the list and the
     * rows on screen must stay in step.
     */
    List<NetMatchBean> matches = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_competition;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {

        competitionAdapter = new NetCompetitionAdapter(matches);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row spacing is 6dp converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), DensityUtil.dp2px(getActivity(), 6.0F)));
        competitionAdapter.bindToRecyclerView(recyclerView);
        competitionAdapter.setOnItemClickListener((adapter, clickedView, position) -> onItemClick(adapter, clickedView, position));
        smartRefreshLayout.setOnMultiPurposeListener(new NetCompetitionRefreshListener(this));
        // Fires the refresh listener programmatically, so the first page is requested as soon as
        // the views exist.
        smartRefreshLayout.autoRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String matchId = matches.get(position).getMatchId();
        Navigator.startNetMatchDetail(getActivity(), matchId);
    }


    @Override
    public void showNetMatches(boolean isFresh, List<NetMatchBean> competitionBeans) {

        // A null or empty page turns load-more off and returns early, so on a refresh the rows
        // already on screen are left as they were.
        if (competitionBeans == null || competitionBeans.size() == 0) {
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // Ten items counts as a full page: a page of 10 or more keeps load-more on, while a page
        // of, say, 7 is treated as the last one and turns it off.
        if (competitionBeans.size() >= 10) {
            smartRefreshLayout.setEnableLoadMore(true);
        } else {
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // A refresh replaces every row, while a load-more appends the new page after the existing
        // rows.
        if (isFresh) {
            competitionAdapter.replaceData(competitionBeans);
        } else {
            competitionAdapter.addData(competitionBeans);
        }


    }

    @Override
    public void setRefreshing(boolean isFresh, boolean success) {
        // Closes whichever indicator started the load, passing success so the refresh layout can
        // show the result.
        if (isFresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }

    }


}
