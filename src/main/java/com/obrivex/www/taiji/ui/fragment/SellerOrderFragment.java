/*
 * Shows a seller's mall orders in a refreshable list and handles the actions on each row.
 * initViews reads the type argument, binds the adapter over orderList and attaches the refresh
 * listener. The presenter answers through showList, finishLoad and removeItem. Row buttons either
 * open the ware or, after a confirm dialog, ask the presenter to delete the order, passing the row
 * position that removeItem later takes. A refresh starts on setup, on every resume and from
 * refreshOrders.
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
import com.obrivex.www.taiji.adapter.MallSellerOrderAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallOrderBean;
import com.obrivex.www.taiji.mvp.SellerOrderContract;
import com.obrivex.www.taiji.presenter.MallSellerOrderPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.weidget.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 卖家的商城订单
 */
public class SellerOrderFragment extends BaseMvpFragment<MallSellerOrderPresenter> implements SellerOrderContract.SellerOrderView {

    /**
     * Read from the "msg1" argument that newInstance stores.
     */
    int msgType;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private MallSellerOrderAdapter adapter;
    /**
     * Backing list given to the adapter; click handlers index into it by the adapter's row
     * position, so it must hold the same rows in the same order as the adapter.
     */
    private List<MallOrderBean> orderList = new ArrayList<>();
    /**
     * Current page, starting at 1; finishLoad steps it back when a load-more fails.
     */
    int page = 1;//分页页码

    public SellerOrderFragment() {

    }

    @Override
    public void initViews(View contentView, Bundle savedInstanceState) {
        // Requires the arguments bundle from newInstance; without one, getArguments() returns null
        // and this line throws.
        msgType = getArguments().getInt("msg1");


        adapter = new MallSellerOrderAdapter(orderList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 10));

        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            //点击不同控件
            onItemChildClick(adapter, view, position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //item点击
            onItemClick(adapter, view, position);
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new SellerOrderRefreshListener(this));
        smartRefreshLayout.autoRefresh();

    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MallOrderBean item = orderList.get(position);
        switch (view.getId()) {
            case R.id.bt_1:
                // State 1 leaves the button inert, state 0 opens the ware page for that order, and
                // any other state does nothing.
                if (item.getState() == 1) {
                    // 无操作
                } else if (item.getState() == 0) {
                    Navigator.openWare(getActivity(), item.getWareId());
                }
                break;
            case R.id.bt_2:
                //删除
                new AlertDialog.Builder(getActivity())
                        .setTitle("你确定要删除？")
                        .setPositiveButton("确定", (dialog, which) -> confirmDelete(item, position, dialog, which))
                        .setNegativeButton("取消", SellerOrderFragment::dismissDialog)
                        .create()
                        .show();


                break;
        }
    }

    /**
     * Dismisses first, then passes the ware id and row position so the row can later be dropped by
     * position through removeItem.
     */
    private void confirmDelete(MallOrderBean item, int position, DialogInterface dialog, int which) {
        dialog.dismiss();
        presenter.deleteMall(item.getWareId(), position);
    }


    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //item点击
        MallOrderBean item = orderList.get(position);
        // Rows in state 0 are not opened here; every other state opens the order detail by record
        // id.
        if (item.getState() != 0) {
            Navigator.openOrderDetail(getActivity(), item.getRecordId(), true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the refresh again each time the fragment resumes, so the list reloads after
        // coming back from another screen.
        smartRefreshLayout.autoRefresh();
    }

    public static SellerOrderFragment newInstance(int msgType) {
        SellerOrderFragment fragment = new SellerOrderFragment();
        Bundle args = new Bundle();
        args.putInt("msg1", msgType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showList(boolean isRefresh, List<MallOrderBean> orders) {
        // Refresh results replace the rows; load-more results are appended after the existing
        // ones.
        if (isRefresh) {
            adapter.replaceData(orders);
        } else {
            adapter.addData(orders);
        }
    }

    @Override
    public void removeItem(int position) {
        adapter.remove(position);
    }

    @Override
    public void finishLoad(boolean isRefresh, boolean success) {
        if (isRefresh) smartRefreshLayout.finishRefresh(success);
        else {
            smartRefreshLayout.finishLoadMore(success);
            // Only a failed load-more moves page back: if page was 3 when the load failed it
            // becomes 2, so page names the last page that loaded.
            if (!success) page--;
        }
    }

    /**
     * Lets other code start the same refresh as a pull gesture.
     */
    public void refreshOrders() {
        smartRefreshLayout.autoRefresh();
    }
}
