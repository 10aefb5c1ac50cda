/*
 * Shows the user's mall orders for one order status, created through newInstance with that status
 * stored in arguments under "msg1". Loading starts with autoRefresh, either from onResume or from
 * setUserVisibleHint once onActivityCreated has set viewCreated. Row buttons either ask the
 * presenter to move an order from state 2 to state 3, open the order screen for state 3, or show
 * the courier company and waybill in a dialog. Results arrive through showOrders, a confirmed
 * state change removes the row through onWareStateChanged, and every load ends with finishLoad.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.contract.OrderContract;
import com.obrivex.www.taiji.adapter.MallOrderAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.presenter.BuyerOrderPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseMvpFragment<BuyerOrderPresenter> implements OrderContract
        .OrderView {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private MallOrderAdapter orderAdapter;
    private List<MallOrderBean> orders = new ArrayList<>();

    /**
     * Read from the arguments in initViews.
     */
    int orderStatus;
    /**
     * Starts at 1; finishLoad takes one step back off it when a load-more fails.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // getArguments() is only filled when the fragment comes from newInstance; otherwise this
        // line throws a NullPointerException.
        orderStatus = getArguments().getInt("msg1");
        orderAdapter = new MallOrderAdapter(orders);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderAdapter);

        orderAdapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            onItemChildClick(adapter, clickedView, position);
        });
        orderAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onItemClick(adapter, view1, position);
        });
        // No load starts here; onResume or a visibility change triggers the first refresh.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OrderRefreshListener(this));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MallOrderBean order = orders.get(position);
        switch (view.getId()) {
            case R.id.bt_1:
                // Only states 2 and 3 react to the first button. State 2 asks for state 3 and
                // passes the position so the row can be removed later, state 3 opens the order
                // screen, and every other state does nothing.
                if (order.getState() == 2) {
                    presenter.updateWareState(order, 3, position);
                } else if (order.getState() == 3) {
                    Navigator.startOrderActivity(getActivity(), order);
                }
                break;
            case R.id.bt_2:
                // A null company or waybill is shown as an empty string, so the dialog never
                // displays "null".
                new AlertDialog.Builder(getActivity())
                        .setTitle("物流")
                        .setMessage("公司：" + (order.getCompany() == null ? "" : order.getCompany())
                                + "\n订单号: " + (order.getWaybill() == null ? "" : order.getWaybill()))
                        .setPositiveButton("确定", (di, which) -> {
                            dismissDialog(di, which);
                        })
                        .show();
                break;
        }

    }

    private static void dismissDialog(DialogInterface di, int which) {
        di.dismiss();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MallOrderBean order = orders.get(position);
        Navigator.startOrderDetail(getActivity(), order.getRecordId(), false);
    }

    /**
     * True only between onActivityCreated and onDestroyView, the span in which smartRefreshLayout
     * is bound; setUserVisibleHint can arrive outside that span.
     */
    private boolean viewCreated = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a load, and only once the views exist.
        if (isVisibleToUser) {
            loadDataIfReady();
        }
    }

    private void loadDataIfReady() {
        if (viewCreated) {
            smartRefreshLayout.autoRefresh();
        }

    }


    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so a refresh can also follow a
        // visibility-triggered one.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * The status is stored in the arguments Bundle so that initViews can read it under the same
     * "msg1" key.
     */
    public static OrderFragment newInstance(int orderStatus) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("msg1", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showOrders(boolean isFresh, List<MallOrderBean> orders) {
        // A refresh replaces the rows and a load-more appends them; the list is passed to the
        // adapter unchecked.
        if (isFresh) {
            orderAdapter.replaceData(orders);
        } else {
            orderAdapter.addData(orders);
        }
    }

    @Override
    public void onWareStateChanged(MallOrderBean order, int position) {
        // Removes the row at the position captured when the button was tapped, since the order no
        // longer has this tab's state.
        orderAdapter.remove(position);
    }


    @Override
    public void finishLoad(boolean isFresh, boolean success) {
        // Closes the indicator that started the load, and a failed load-more steps page back by
        // one.
        if (isFresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                page--;
            }
        }

    }


}
