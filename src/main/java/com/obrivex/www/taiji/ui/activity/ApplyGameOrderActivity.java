/*
 * Shows a paged list of game-apply orders with pull-to-refresh, and lets the user pay an order
 * through Alipay or WeChat or send another action for it to the presenter. initViews builds the
 * list and starts an automatic refresh. Refresh and load-more call presenter.loadOrders with
 * pageIndex. The presenter answers through showApplyOrders, toggleLoading and showApplyCount.
 * pageIndex is shared state: it is reset on refresh, advanced on load-more and rolled back when a
 * later page fails. A WXPayEvent with code 0 reloads the list from page 1.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.ApplyGameOrderAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.DensityUtil;
import com.obrivex.www.taiji.data.event.WXPayEvent;
import com.obrivex.www.taiji.data.model.ApplyGameOrderBean;
import com.obrivex.www.taiji.contract.ApplyGameOrderContract;
import com.obrivex.www.taiji.presenter.ApplyGameOrderPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.util.PayDialog;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyGameOrderActivity extends BaseActivity<ApplyGameOrderPresenter>
        implements ApplyGameOrderContract.View2 {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * The adapter is built over this list, and the click handlers read orders from it by adapter
     * position.
     */
    List<ApplyGameOrderBean> orders = new ArrayList<>();
    private ApplyGameOrderAdapter orderAdapter;
    /**
     * The last requested page, counted from 1.
     */
    int pageIndex;
    /**
     * Holds the most recently created pay dialog, which the payment handlers pass on to the
     * presenter.
     */
    private PayDialog payDialog;

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        initToolbar(R.string.game_apply_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, DensityUtil.dip2px(this, 5.0F)));
        orderAdapter = new ApplyGameOrderAdapter(orders);
        orderAdapter.bindToRecyclerView(recyclerView);
        // The header is inflated with no parent and then added to the adapter above the order
        // rows.
        View view = LayoutInflater.from(this).inflate(R.layout.item_liaison_admin, null);
        orderAdapter.addHeaderView(view);
        view.findViewById(R.id.bt_liaison_admin).setOnClickListener(this::onLiaisonAdminClick);
        orderAdapter.setOnItemChildClickListener(this::onItemChildClick);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pre-increment, so after page 1 this requests page 2; toggleLoading takes it back
                // to 1 if that request fails.
                presenter.loadOrders(++pageIndex);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadOrders(pageIndex);
            }
        });
        // Load-more stays off until a page with at least 10 orders arrives; autoRefresh then runs
        // onRefresh below, fetching page 1.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.autoRefresh();

    }


    /**
     * Opens the admin conversation; it is wired only to the header's button.
     */
    private void onLiaisonAdminClick(View view) {
        Navigator.openAdminConversation(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used as an index into orders as it stands.
        ApplyGameOrderBean order = orders.get(position);
        switch (view.getId()) {
            case R.id.tv_status1:
                showPayChannelDialog(order);
                break;
            case R.id.tv_status2:
                // The position goes along with the order so the matching row can be updated
                // afterwards.
                presenter.handleOrderAction(order, position);
                break;
        }
    }


    private void showPayChannelDialog(ApplyGameOrderBean order) {
        payDialog = PayDialog.create(this);
        // The lambda captures this order, so whichever channel is tapped pays for the row that
        // opened the dialog.
        payDialog.setOnPayChannelClickListener((view) -> onPayChannelClick(order, view));
    }


    private void onPayChannelClick(ApplyGameOrderBean order, View view) {
        switch (view.getId()) {
            case R.id.ll_alipay: //支付宝
                payByAlipay(payDialog, order);
                break;
            case R.id.ll_wechat: //微信
                payByWechat(payDialog, order);
                break;
        }

    }

    /**
     * 使用支付宝支付
     *
     * @param payDialog 弹窗
     * @param order     order
     */
    private void payByAlipay(final PayDialog payDialog, final ApplyGameOrderBean order) {
        presenter.requestAlipay(payDialog, order);


    }

    /**
     * 使用微信支付
     *
     * @param payDialog 弹窗
     * @param order     order
     */
    private void payByWechat(final PayDialog payDialog, final ApplyGameOrderBean order) {
        presenter.requestWechat(payDialog, order);
    }


    @Override
    public void showApplyOrders(boolean isRefresh, List<ApplyGameOrderBean> result) {
        if (result != null && result.size() != 0) {
            // Ten is treated as a full page: 10 results keep load-more on, while 7 turn it off
            // because no further page is expected.
            if (result.size() >= 10) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }

            // A refresh replaces the whole list, and a later page is appended to it.
            if (isRefresh) {
                orderAdapter.replaceData(result);
            } else {
                orderAdapter.addData(result);
            }
        } else {
            // A null or empty result turns load-more off and leaves the shown list unchanged.
            smartRefreshLayout.setEnableLoadMore(false);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXPayEvent event) {
        // Any other code leaves the list as it is.
        if(event.getCode()==0) {
            onRefresh();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts this screen into the event bus so onEvent can receive WXPayEvent.
        return true;
    }

    @Override
    public void onRefresh() {
        // Restarts paging from page 1 so the whole list is fetched again.
        pageIndex = 1;
        presenter.loadOrders(pageIndex);
    }

    @Override
    public void showApplyCount(int orderIndex) {
        ApplyGameOrderBean order = orders.get(orderIndex);
        // The order is changed in place and the whole list is redrawn, so no reload is needed.
        order.setState("invalid");
        orderAdapter.notifyDataSetChanged();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_game_order;
    }

    @Override
    public void toggleLoading(boolean isRefresh, boolean success) {
        // The same calls are made for refresh and load-more; only a failed later page rolls back.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // For example, a failed request for page 3 sets pageIndex back to 2, so the next load-more
        // asks for page 3 again; a failed refresh keeps page 1.
        if (!isRefresh && !success) {
            pageIndex--;
        }
    }


}
