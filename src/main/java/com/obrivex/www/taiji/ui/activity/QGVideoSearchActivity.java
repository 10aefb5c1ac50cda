/*
 * Shows a two-column grid of videos for a keyword and a pavilion id taken from the launching
 * intent, loading them page by page through the presenter. A search can start three ways: a
 * debounced text watcher loads directly, while the keyboard search action and the search button go
 * through the refresh layout's auto-refresh, whose onRefresh resets pageIndex to 1. Load-more
 * raises pageIndex before asking for the next page. Results come back through showQGVideos, which
 * replaces or appends rows, and toggleLoading, which ends the spinner and steps pageIndex back
 * after a failed later page.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.mvp.VideoListContract;
import com.obrivex.www.taiji.adapter.QGVideoAdapter;
import com.obrivex.www.taiji.data.model.QGVideoBean;
import com.obrivex.www.taiji.presenter.QgVideoListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class QGVideoSearchActivity extends BaseActivity<QgVideoListPresenter> implements VideoListContract.VideoListView {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout; // 上下刷新控件
    @BindView(R.id.tv_search)
    TextView tvSearch;

    // TITLE
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;

    private QGVideoAdapter adapter;
    /**
     * Handed to the adapter at construction; onItemClick reads items from it by position.
     */
    List<QGVideoBean> videoList = new ArrayList<>();
    /**
     * Last page number requested; starts at 0 and is set to 1 by every new search or refresh, so a
     * load-more before any search asks for page 1.
     */
    int pageIndex;
    /**
     * Last search text; null until a search is made, and passed to the presenter as it stands.
     */
    private String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qgvideo_search;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        adapter = new QGVideoAdapter(videoList);
        toolbar.setTitle("学员精彩瞬间");
        // Read once; the refresh listener and the text subscriber both capture it, so every load
        // in this activity uses the same value, null if the extra is absent.
        String pavilionId = getIntent().getStringExtra("msg1");
        toolbar.setNavigationOnClickListener(this::onUpNavigationClick);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increments so the request names the page after the last one: after page 2
                // this asks for page 3, and a failure rolls pageIndex back to 2 in toggleLoading.
                presenter.loadVideos(++pageIndex,pavilionId,keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The keyboard search action and the search button arrive here through
                // autoRefresh, after storing the keyword.
                pageIndex = 1;
                presenter.loadVideos(pageIndex,pavilionId,keyword);
            }
        });
        // 输入内容变化后自动搜索
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etContent)
                .debounce(1200L, TimeUnit.MILLISECONDS)
                .subscribe((Consumer<CharSequence>) text -> {
                    // Runs only after 1200 ms without further edits. RxTextView.textChanges also
                    // emits the current text on subscription, which is empty at start and is
                    // dropped here; clearing the box later likewise keeps the previous keyword and
                    // results.
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    keyword = text.toString();
                    // A changed keyword restarts paging at 1 and calls the presenter directly,
                    // without the refresh layout.
                    pageIndex = 1;
                    presenter.loadVideos(pageIndex,pavilionId,keyword);
                });
        // 绑定输入法上回车按钮事件
        etContent.setOnEditorActionListener(this::onEditorAction);
        tvSearch.setOnClickListener(this::onSearchClick);
    }

    private void onUpNavigationClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes videoList, the adapter's data list.
        Navigator.openQGPlayerVideo(this,videoList.get(position).getVideoId());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search key is handled; returning false lets the system also apply its default
        // handling. An empty box is ignored, otherwise autoRefresh leads to onRefresh, which loads
        // page 1 with this keyword.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etContent.getText().toString();
            if (!TextUtils.isEmpty(keyword))
            smartRefreshLayout.autoRefresh();
        }
        return false;
    }

    private void onSearchClick(View v) {
        // Same path as the keyboard search action: store the text, then refresh only if it is not
        // empty.
        keyword = etContent.getText().toString();
        if (!TextUtils.isEmpty(keyword))
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void showQGVideos(boolean isNewlyData, List<QGVideoBean> QGVideoBeans) {
        // An empty or null later page changes nothing; an empty first page clears the earlier
        // results, which matched another search.
        if (QGVideoBeans == null || QGVideoBeans.size() == 0) {
            if (isNewlyData) {
                adapter.replaceData(new ArrayList<>());
            }
            return;
        }
        // isNewlyData marks a first-page response, which replaces the grid; later pages are
        // appended.
        if (isNewlyData) {
            adapter.replaceData(QGVideoBeans);
        } else {
            adapter.addData(QGVideoBeans);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void toggleLoading(boolean isNewlyData, boolean success) {
        // A first-page response ends the pull-to-refresh animation, a later one ends load-more. If
        // a later page fails, pageIndex drops back so the next swipe retries it: failing page 3
        // leaves pageIndex at 2, and the next load-more asks for 3 again.
        if (isNewlyData) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                pageIndex--;
            }
        }
    }

}
