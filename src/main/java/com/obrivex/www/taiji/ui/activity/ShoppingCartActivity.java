/*
 * Lists the cart in a refreshable RecyclerView. The user can tick wares, remove one, open a ware's
 * detail, or pay for exactly one ticked ware. Loading is driven by the refresh listener and the
 * presenter, which report back through finishLoad and showList, and a removal comes back through
 * notifyItemChanged with the row's position. The cart list is shared between the adapter and the
 * click handlers, which read it by position.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallCartAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.CartContract;
import com.obrivex.www.taiji.presenter.CartPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopping cart (mall/selCart): tick a ware and pay for it (ConfirmOrderActivity, one ware
 * an order), or take it out of the cart (mall/cart state 0).
 */
public class ShoppingCartActivity extends BaseActivity<CartPresenter> implements CartContract.CartView {

    /**
     * These views carry no annotation, so ShoppingCartActivity_ViewBinding assigns them by id.
     */
    SmartToolbar toolbar;
    TextView tvCustomTitle;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    int pageIndex = 1;
    private MallCartAdapter adapter;
    private final List<MallListBean> cart = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("购物车");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        adapter = new MallCartAdapter(cart);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                Navigator.toWareDetail(this, cart.get(position).getWareId()));
        adapter.setOnItemChildClickListener((a, view, position) -> {
            MallListBean item = cart.get(position);
            if (view.getId() == R.id.fl_select) {
                // Ticking only flips the local flag and redraws that row, and nothing here sends
                // it to the server.
                item.setSelect(!item.isSelect());
                adapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.tv_delete) {
                presenter.removeFromCart(item.getWareId(), position);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new ShoppingCartRefreshListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart reloads every time the screen comes to the front, so it is current again after
        // returning from a ware or from paying.
        smartRefreshLayout.autoRefresh();
    }

    /** 结算 pays for the one ticked ware; 继续逛逛 goes back. */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_buy:
                List<MallListBean> picked = new ArrayList<>();
                for (MallListBean item : cart) {
                    if (item.isSelect()) {
                        picked.add(item);
                    }
                }
                // Exactly one ticked ware is needed, since one ware makes one order. None ticked
                // or two ticked both show the prompt.
                if (picked.size() != 1) {
                    showToast("请选择一件商品结算");
                    return;
                }
                ConfirmOrderActivity.start(this, picked.get(0));
                break;
            case R.id.tv_mall:
                finish();
                break;
        }
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            if (!success) {
                // A failed load-more steps pageIndex back, so the next attempt asks for the same
                // page again.
                pageIndex--;
            }
        }
    }

    @Override
    public void showList(boolean refresh, List<MallListBean> list) {
        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }

    /** The ware at position left the cart. */
    @Override
    public void notifyItemChanged(int position) {
        // The position came with the remove request. The bounds check skips it when the list has
        // shrunk meanwhile, e.g. after a refresh that returned fewer rows.
        if (position >= 0 && position < cart.size()) {
            adapter.remove(position);
        }
    }
}
