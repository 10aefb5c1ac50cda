/*
 * Shows a match's videos in a two-column grid with pull-to-refresh and load-more, and opens a
 * tapped video in MatchVideoActivity. The match id comes from the "msg1" extra, and autoRefresh
 * starts the first load through the refresh listener. The presenter reports back through
 * showVideoList with the rows and through finishLoading with the outcome. page tracks the
 * load-more position.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MatchInfoAdapter;
import com.obrivex.www.taiji.data.model.MatchVideoBean;
import com.obrivex.www.taiji.mvp.MatchVideoListContract;
import com.obrivex.www.taiji.presenter.MatchVideoGridPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class MatchVideoListActivity extends BaseActivity<MatchVideoGridPresenter> implements MatchVideoListContract.MatchVideoListView {
    @BindView(R.id.AppBarLayout) AppBarLayout AppBarLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.toolbar) SmartToolbar toolbar;
    @BindView(R.id.tv_custom_title) TextView tvCustomTitle;
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    private MatchInfoAdapter matchAdapter;
    private List<MatchVideoBean> videoList = new ArrayList<>();
    String matchId;
    /**
     * Page counter starting at 1; finishLoading lowers it after a failed load-more.
     */
    int page = 1;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        matchId = getIntent().getStringExtra("msg1");
        toolbar.setTitle(com.obrivex.www.taiji.R.string.video_list);
        toolbar.setNavigationOnClickListener((v) ->onBackClick(v));
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        matchAdapter = new MatchInfoAdapter(videoList);
        recyclerView.setAdapter(matchAdapter);

        matchAdapter.setOnItemClickListener((adapter, view, position) ->onItemClick(adapter,view, position));

        smartRefreshLayout.setOnMultiPurposeListener(new MatchVideoListRefreshListener(this));
        smartRefreshLayout.autoRefresh();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the video id under "msg1", the key MatchVideoActivity reads it from.
        MatchVideoBean item = videoList.get(position);
        startActivity(new Intent(this,MatchVideoActivity.class).putExtra("msg1",item.getVideoId()));
    }

    @Override
    public void finishLoading(boolean isRefresh, boolean success) {
        // isRefresh picks which SmartRefreshLayout call receives success.
        if (isRefresh){
            smartRefreshLayout.finishRefresh(success);
        }else{
            smartRefreshLayout.finishLoadMore(success);
            // A failed load-more steps page back by one; refresh results leave it untouched.
            if (!success){
                page--;
            }
        }
    }

    @Override
    public void showVideoList(boolean isRefresh, List<MatchVideoBean> list) {
        // A null or empty result turns load-more off and keeps the grid as it is, even on refresh.
        if (list==null||list.size()==0){
            smartRefreshLayout.setEnableLoadMore(false);
            return;
        }
        // Ten or more rows keep load-more open for another page: 10 rows enable it, 7 rows disable
        // it.
        if (list.size()>=10){
            smartRefreshLayout.setEnableLoadMore(true);
        }else{
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // A refresh swaps the whole list; a load-more appends to it.
        if (isRefresh){
            matchAdapter.replaceData(list);
        }else{
            matchAdapter.addData(list);
        }
    }

    @Override
    public int getLayoutId() {
        return com.obrivex.www.taiji.R.layout.activity_match_video_list;
    }

}
