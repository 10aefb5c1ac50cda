/*
 * Shows the paged reviews of one ware in a pull-to-refresh list. initViews reads the ware id into
 * keyword and wires the toolbar, the adapter over comments and a MallCommentRefreshListener. It
 * then calls autoRefresh to load the first page. Results come back through the MallCommentListView
 * callbacks: showComments replaces or appends rows, and finishLoading ends the refresh or
 * load-more animation and steps page back when a load-more fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallCommentAdapter;
import com.obrivex.www.taiji.contract.MallCommentListContract;
import com.obrivex.www.taiji.data.model.MallCommentBean;
import com.obrivex.www.taiji.presenter.MallCommentListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Reviews of one ware (mall/selCommnet). Extra "msg1": the ware id.
 */
public class MallCommentListActivity extends BaseActivity<MallCommentListPresenter>
        implements MallCommentListContract.MallCommentListView {

    /**
     * Looked up in initViews with findViewById rather than bound by a ViewBinding class, so it is
     * null until initViews runs.
     */
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts at 1 and is package-private, like keyword; finishLoading lowers it after a failed
     * load-more.
     */
    int page = 1;
    /** The ware whose reviews are listed. */
    String keyword;
    private MallCommentAdapter adapter;
    private final List<MallCommentBean> comments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_comment_list;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        keyword = getIntent().getStringExtra("msg1");
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.tv_custom_title)).setText("商品评价");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        smartRefreshLayout = findViewById(R.id.smart_refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new MallCommentAdapter(comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MallCommentRefreshListener(this));
        // Fires the listener's refresh callback, which is how the first page is requested; no
        // other start-up code loads data.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void finishLoading(boolean refresh, boolean success) {
        // refresh tells which gesture finished. A failed refresh keeps page unchanged, while a
        // failed load-more steps it back, so page 3 drops to 2.
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }
    }

    @Override
    public void showComments(boolean refresh, List<MallCommentBean> list) {
        if (refresh) {
            // A refresh swaps in the new list and a load-more appends, so rows keep the order the
            // pages arrived in.
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }
}
