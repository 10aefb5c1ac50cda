/*
 * Shows match videos a page at a time in a pull-to-refresh list. The refresh layout's listener
 * asks the presenter for a page, and the presenter answers through showVideos with the data and
 * toggleLoading to close the indicator. A refresh resets page to 1 and replaces the rows, while a
 * load-more increments page and appends. Item clicks are looked up in videoList, the list the
 * adapter was created with.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.MatchVideoContract;
import com.obrivex.www.taiji.mvp.presenter.LectureRoomPresenter;
import com.obrivex.www.taiji.adapter.LectureRoomAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.model.ViewMatchVideoBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LectureRoomActivity extends BaseActivity<LectureRoomPresenter> implements MatchVideoContract.View2 {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private LectureRoomAdapter adapter;
    List<ViewMatchVideoBean> videoList = new ArrayList<>();
    /**
     * Page number of the last request, starting at 1 and reset to 1 on every refresh.
     */
    int page = 1;
    String extraMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lecture_room;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        initToolbar(R.string.lecture_room);
        // Filter value passed unchanged with every page request, read once from the "msg1" extra.
        extraMsg = getIntent().getStringExtra("msg1");

        adapter = new LectureRoomAdapter(videoList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DensityUtil.dip2px(this, 5.0F)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Navigator.openPlayerVideo(this, videoList.get(position).getVideoId());
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The pre-increment means the first load-more after a refresh requests page 2.
                presenter.loadMatchVideos(++page, extraMsg);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more stays off while refreshing, and showVideos turns it back on only when
                // a page of 10 or more items arrives.
                smartRefreshLayout.setEnableLoadMore(false);
                page = 1;
                presenter.loadMatchVideos(page, extraMsg);
            }
        });
        // autoRefresh fires onRefresh, so page 1 is requested as soon as the views are set up.
        smartRefreshLayout.autoRefresh();
    }


    @Override
    public void showVideos(boolean isRefresh, List<ViewMatchVideoBean> data) {
        // A null or empty result changes nothing: the rows stay, and load-more keeps its previous
        // state.
        if (data != null&&data.size()!=0) {
            // A short page counts as the last one, so 7 items disable load-more and 10 keep it on.
            if (data.size() < 10) {
                smartRefreshLayout.setEnableLoadMore(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(true);
            }
            if (isRefresh) {
                adapter.replaceData(data);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void toggleLoading(boolean isRefresh, boolean loading) {
        // isRefresh picks which indicator to close, and loading is handed to it as the finish
        // flag.
        if (!isRefresh) {
            smartRefreshLayout.finishLoadMore(loading);
        } else {
            smartRefreshLayout.finishRefresh(loading);
        }
    }
}
