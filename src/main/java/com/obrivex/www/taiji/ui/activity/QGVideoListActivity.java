/*
 * Shows a two-column grid of videos for the id passed in "msg1", loaded page by page through
 * presenter.loadVideos with an empty third argument. That id, kept in extraId, is also given to
 * the publish screen behind the optional add button, the search screen behind ll_search, and
 * nothing else. The caller decides through "msg2" whether the add button appears. Refresh loads
 * page 1 and load-more asks for the next page; showQGVideos and toggleLoading receive results and
 * completion through the contract. A failed load-more rolls pageIndex back so the same page is
 * asked for again.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.obrivex.www.taiji.presenter.QgVideoListPresenter;
import com.obrivex.www.taiji.mvp.VideoListContract;
import com.obrivex.www.taiji.adapter.QGVideoAdapter;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

public class QGVideoListActivity extends BaseActivity<QgVideoListPresenter> implements VideoListContract.VideoListView {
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
    List<QGVideoBean> videos = new ArrayList<>();
    int pageIndex;
    private QGVideoAdapter adapter;

    /**
     * Read once from the intent and shared by the loads, the add button and the search screen.
     */
    private String extraId;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qgvideo_list;
    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        adapter = new QGVideoAdapter(videos);
        toolbar.setTitle("学员精彩瞬间");
        extraId = getIntent().getStringExtra("msg1");
        // the add button is only shown when requested by the caller
        boolean needAdd = getIntent().getBooleanExtra("msg2", false);
        // getBooleanExtra defaults to false, so a caller that omits "msg2" gets no add button.
        if (needAdd) {
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setImageResource(R.mipmap.pic_add_member);
            ivAdd.setOnClickListener(v -> onAddClick(v));
        } else {
            // GONE also removes the button's space from the title bar.
            ivAdd.setVisibility(View.GONE);
        }
        toolbar.setNavigationOnClickListener(v -> onBackNavigationClick(v));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment sends the page being fetched; at page 1 this asks for page 2.
                presenter.loadVideos(++pageIndex, extraId, "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                // Every load passes an empty string as its third argument.
                presenter.loadVideos(pageIndex, extraId, "");
            }
        });
        // This triggers onRefresh, loading page 1 for extraId as the screen opens.
        smartRefreshLayout.autoRefresh();
    }

    private void onAddClick(View v) {
        // The publish screen gets the same id the list is loaded with.
        Navigator.openQGPublishVideo(this, extraId);
    }

    private void onBackNavigationClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position indexes videos, the list the adapter was built on.
        Navigator.openQGPlayerVideo(this, videos.get(position).getVideoId());
    }

    @Override
    public void showQGVideos(boolean refresh, List<QGVideoBean> videos) {
        // Null or empty results return early, so the grid keeps its previous rows.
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
        if (refreshing) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // Example: at page 3 a failed request for page 4 leaves pageIndex at 3, so the next
            // load-more asks for page 4 again.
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
        // Search opens in its own screen, scoped to extraId.
        Navigator.openQGVideoSearch(this, extraId);
    }
}
