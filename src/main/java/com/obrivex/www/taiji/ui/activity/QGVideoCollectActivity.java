/*
 * Shows a two-column grid of videos, loaded page by page through presenter.loadPavilionCollect,
 * and opens the player for the tapped video. initViews wires refresh to page 1 and load-more to
 * the next page, then starts a first refresh. The presenter's results arrive through the contract
 * callbacks: showQGVideos fills or extends the grid, and toggleLoading ends the refresh or
 * load-more animation. Paging state is a single counter, pageIndex, which toggleLoading rolls back
 * when a load-more fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.PavilionCollectPresenter;
import com.obrivex.www.taiji.mvp.VideoListContract;
import com.obrivex.www.taiji.adapter.QGVideoAdapter;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class QGVideoCollectActivity extends BaseActivity<PavilionCollectPresenter> implements VideoListContract.VideoListView {
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The adapter is built on this list, and onItemClick reads the tapped video from it by
     * position.
     */
    List<QGVideoBean> videos = new ArrayList<>();
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * A refresh sets it to 1, a load-more raises it before asking, and a failed load-more lowers
     * it back.
     */
    int pageIndex;
    private QGVideoAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qgvideo_collect;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        adapter = new QGVideoAdapter(videos);
        toolbar.setTitle("学员精彩瞬间");
        getIntent().getStringExtra("msg1");
        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        // Two columns, so each row of the grid holds two videos.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment means the request carries the page being fetched, for example
                // 2 after the first page.
                presenter.loadPavilionCollect(++pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // The literal 1 matches the pageIndex just set.
                presenter.loadPavilionCollect(1);
            }
        });
        // This runs onRefresh, which loads page 1 when the screen opens.
        smartRefreshLayout.autoRefresh();
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tapped video's id is handed to the player screen.
        Navigator.openQGPlayerVideo(this, videos.get(position).getVideoId());
    }

    @Override
    public void showQGVideos(boolean refresh, List<QGVideoBean> videos) {
        // A null or empty result leaves the grid as it was, including after a refresh.
        if (videos == null || videos.size() == 0) {
            return;
        }
        if (refresh) {
            adapter.replaceData(videos);
        } else {
            adapter.addData(videos);
        }
    }

    @Override
    public void toggleLoading(boolean refreshing, boolean success) {
        // Only the refreshing flag picks which layout call receives success.
        if (refreshing) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // Example: at page 4 a failed request leaves pageIndex at 4 instead of 5, so a retry
            // asks for page 5 again.
            if (!success) {
                pageIndex--;
            }
        }
    }

    @Override
    public void onEmpty() {

    }

    @OnClick(R.id.ll_search)
    public void onClick() {
    }
}
