/*
 * Shows the notices in a paged list and lets the user clear them. onCreate sets up the toolbar,
 * the clear action, the adapter, the refresh listener and the TopicApi, then loads the first page.
 * loadData requests the current page, showPage writes a successful result into the adapter, and
 * finishLoading stops both indicators once each request ends. RefreshLoadListener and
 * ClearCommentsConfirmListener are handed this activity.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.UnComAdapter;
import com.obrivex.www.taiji.api.TopicApi;
import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.UnFriendCommentBean;
import com.obrivex.www.taiji.network.ApiClient;
import com.obrivex.www.taiji.presenter.core.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments and likes others left on the user's moments (POST topic/comZan), paged with pull
 * to refresh and load more; "清空" clears them (GET topic/clearComZan) after a confirmation.
 */
public class UnComZanActivity extends BaseActivity {

    UnComAdapter adapter;
    /** The page last asked for, from 1. */
    int page = 1;
    private SmartRefreshLayout refreshLayout;
    private TopicApi topicApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_com_zan);
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("消息");
        toolbar.setNavigationIcon(R.mipmap.pic_back);
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView clear = findViewById(R.id.tv_title_right);
        clear.setText("清空");
        clear.setOnClickListener(v -> confirmClear());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnComAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadListener(this));
        topicApi = ApiClient.getInstance().getTopicApi(this);
        // The first request uses page 1, the field's starting value.
        loadData();
    }

    /** Loads page {@link #page}; page 1 replaces the list, later pages are appended. */
    void loadData() {
        // The page is copied so that the callback checks the page that was asked for, even if page
        // changes before the response arrives.
        int pageNo = page;
        topicApi.listComZan(pageNo)
                .compose(composeTransformer())
                .doFinally(this::finishLoading)
                .subscribe(result -> showPage(pageNo, result), errorConsumer);
    }

    private void finishLoading() {
        // Both indicators are stopped because the same request serves either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void showPage(int pageNo, BaseBean<List<UnFriendCommentBean>> result) {
        List<UnFriendCommentBean> items = result.getData();
        // A failed status or null data leaves the list and the load-more setting as they were, and
        // doFinally still stops the indicators.
        if (result.getStatusCode() != 1 || items == null) {
            return;
        }
        if (pageNo == 1) {
            adapter.replaceData(items);
        } else {
            adapter.addData(items);
        }
        // An empty page turns load-more off. For example, if page 3 comes back with no items,
        // paging stops, while any non-empty page, including a refreshed page 1, turns it back on.
        refreshLayout.setEnableLoadMore(!items.isEmpty());
    }

    private void confirmClear() {
        // Clearing starts only from the positive button. The negative button just dismisses the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("确定清空所有消息?")
                .setPositiveButton("确定", new ClearCommentsConfirmListener(this))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
