/*
 * Lists one match's videos in a list that can be refreshed and paged, and opens a video when its
 * row is tapped. initViews reads the match id, gives it with this activity to a
 * PopularityRefreshListener, and starts the first load with autoRefresh. The presenter replies
 * through showMatchVideos with the rows and toggleLoading with the outcome. page is shared with
 * the listener, which raises it before each load-more; toggleLoading lowers it again when that
 * load fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.PopularityAdapter;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.mvp.MatchVideoPopularityContract;
import com.obrivex.www.taiji.mvp.presenter.PopularityPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 人气: the videos of one match ranked by likes. The match id comes under "msg1"; tapping a row
 * opens the video in MatchVideoActivity.
 */
public class PopularityActivity extends BaseActivity<PopularityPresenter> implements MatchVideoPopularityContract.MatchVideoView {
    /**
     * Looked up in initViews rather than bound, so it stays null until then, which toggleLoading
     * checks for.
     */
    SmartRefreshLayout smartRefreshLayout;
    private PopularityAdapter adapter;
    private final List<MatchVideoBean> videos = new ArrayList<>();
    /**
     * Written by PopularityRefreshListener: reset to 1 on refresh, raised before each load-more.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_popularity;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar(R.string.popularity);
        String matchId = getIntent().getStringExtra("msg1");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        adapter = new PopularityAdapter(videos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // position indexes videos, the list the adapter was built over, and that row's video id is
        // sent under "msg1".
        adapter.setOnItemClickListener((a, view, position) -> startActivity(
                new Intent(this, MatchVideoActivity.class).putExtra("msg1", videos.get(position).getVideoId())));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new PopularityRefreshListener(this, matchId));
        // Load-more starts switched off and is turned on only once a page comes back full.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showMatchVideos(boolean refresh, List<MatchVideoBean> list) {
        if (list == null || list.isEmpty()) {
            smartRefreshLayout.setEnableLoadMore(false);
            if (refresh) {
                adapter.replaceData(new ArrayList<>());
            }
            return;
        }
        // Ten rows suggest there is another page: 10 rows turn load-more on, while 7 turn it off.
        smartRefreshLayout.setEnableLoadMore(list.size() >= 10);
        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void toggleLoading(boolean refresh, boolean success) {
        if (smartRefreshLayout == null) {
            return;
        }
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // Steps back the page the listener raised, for example from 3 to 2, so the next
                // pull asks for the same page again.
                page--;
            }
        }
    }
}
