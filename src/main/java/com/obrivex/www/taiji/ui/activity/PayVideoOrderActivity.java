/*
 * Shows the user's paid video orders in a pull-to-refresh list. initViews gives a
 * PayVideoOrderRefreshListener to the refresh layout and calls autoRefresh, which starts the first
 * load through that listener. The presenter then calls showVideoOrders with the rows and
 * finishLoad to stop the spinner. The refresh flag passed to both decides whether the list is
 * replaced or extended.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.PayVideoAdapter;
import com.obrivex.www.taiji.data.model.PayVideoBean;
import com.obrivex.www.taiji.mvp.VideoOrderContract;
import com.obrivex.www.taiji.presenter.VideoOrderPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频订单: the videos the user has paid for (order/selVideoOrders, first page); pull to reload.
 */
public class PayVideoOrderActivity extends BaseActivity<VideoOrderPresenter>
        implements VideoOrderContract.VideoOrderView {
    @BindView(R.id.toolbar)
    SmartToolbar toolbar;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The page last asked for; PayVideoOrderRefreshListener resets it to 1.
     */
    int page = 1;
    private final List<PayVideoBean> orders = new ArrayList<>();
    private PayVideoAdapter adapter;

    /**
     * This launcher puts no extras on the intent; the screen needs none to load its orders.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, PayVideoOrderActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_video_order;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        toolbar.setTitle("视频订单");
        toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new PayVideoAdapter(orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new PayVideoOrderRefreshListener(this));
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        // Ends whichever animation matches the request and passes success, so the layout can show
        // a failed state.
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void showVideoOrders(boolean refresh, List<PayVideoBean> result) {
        // On refresh, a null result clears the list. On load-more, a null result adds nothing and
        // keeps what is already shown.
        if (refresh) {
            adapter.replaceData(result == null ? new ArrayList<>() : result);
        } else if (result != null) {
            adapter.addData(result);
        }
    }
}
