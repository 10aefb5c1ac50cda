/*
 * Shows the user's collected mall items in a paged list with pull-to-refresh and load-more. A
 * refresh resets page to 1 and a load-more increments it before asking the presenter. The
 * presenter answers through finishLoading, showCollects and refreshItem, which end the spinner,
 * replace or append rows, and remove a row. Tapping a row opens the ware detail; a long press
 * confirms before asking the presenter to drop the item.
 */
package com.obrivex.www.taiji.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallHomeAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.contract.MallCollectContract.MallCollectView;
import com.obrivex.www.taiji.presenter.MallCollectPresenter;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MallCollectActivity extends BaseActivity<MallCollectPresenter> implements MallCollectView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.AppBarLayout)
    AppBarLayout AppBarLayout;
    /**
     * 1-based number of the page last requested from the presenter.
     */
    int page = 1;
    private MallHomeAdapter adapter;
    private List<MallListBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_collect;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("我的收藏");
        toolbar.setNavigationOnClickListener(this::onBackClick);
        // The adapter is built over dataList, which both click handlers index by row position.
        adapter = new MallHomeAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this,10));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.selectCollect(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.selectCollect(page);
            }
        });
        // autoRefresh fires onRefresh, so the first load takes the same page-1 path as a manual
        // pull.
        smartRefreshLayout.autoRefresh();


    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Navigator.toWareDetail(this, dataList.get(position).getWareId());
    }

    /**
     * A long press asks for confirmation before removing the item from the collection. The row
     * position is passed to the presenter with the ware id. Returning true consumes the long click
     * so the item click does not also fire.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        final String wareId = dataList.get(position).getWareId();
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("是否取消收藏该商品")
                .setPositiveButton("确定", (dialog, which) -> {
                    presenter.collect(wareId, 0, position);
                }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
        return true;
    }


    @Override
    public void finishLoading(boolean refresh, boolean success) {
        if (refresh)
            smartRefreshLayout.finishRefresh(success);
        else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success)
                page--;
        }
    }

    @Override
    public void showCollects(boolean refresh, List<MallListBean> list) {
        if (refresh)
            adapter.replaceData(list);
        else
            adapter.addData(list);
    }

    @Override
    public void refreshItem(int position) {
        adapter.remove(position);
    }
}
