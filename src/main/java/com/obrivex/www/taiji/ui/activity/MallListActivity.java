/*
 * Lists the wares of one category in a two-column grid with pull-to-refresh and load-more.
 * initViews reads the category and title from the intent and sets up the adapter over wares. It
 * then hands a MallListRefreshListener this activity before starting the first refresh. The
 * presenter's results arrive in showWares and finishLoad, which replace or append rows and close
 * the refresh header or footer. Tapping a ware opens its detail through Navigator, and the search
 * bar and cart open their own screens.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallHomeAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.WareContract;
import com.obrivex.www.taiji.presenter.MallListPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The wares of one category (mall/selWare). Extras: "msg1" the category type (1-based int),
 * "msg2" its name for the title.
 */
public class MallListActivity extends BaseActivity<MallListPresenter> implements WareContract.View {

    /**
     * Bound by MallListActivity_ViewBinding before initViews uses them.
     */
    SmartToolbar toolbar;
    TextView tvCustomTitle;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;

    /**
     * The first page is 1; finishLoad lowers it after a failed load-more.
     */
    int page = 1;
    /** The category (server type) listed. */
    int categoryId;
    /** The sort sent with the list; empty is the server's default order (newest first). */
    String keyword = "";
    private MallHomeAdapter adapter;
    private final List<MallListBean> wares = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_list;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // A missing extra gives 0.
        categoryId = getIntent().getIntExtra("msg1", 0);
        String title = getIntent().getStringExtra("msg2");
        // Falls back to 商品 when no name was passed.
        tvCustomTitle.setText(title == null ? "商品" : title);
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        adapter = new MallHomeAdapter(wares);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Looks the ware up by the tapped position in wares, the list the adapter was built on.
        adapter.setOnItemClickListener((a, view, position) ->
                Navigator.toWareDetail(this, wares.get(position).getWareId()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new MallListRefreshListener(this));
        // Triggers the listener's refresh, which loads the first page.
        smartRefreshLayout.autoRefresh();
    }

    /** The search bar and the cart. */
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(new Intent(this, MallSearchActivity.class));
                break;
            case R.id.tv_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
        }
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
        if (refresh) {
            smartRefreshLayout.finishRefresh(success);
        } else {
            smartRefreshLayout.finishLoadMore(success);
            // A failed load-more steps page back by one, say 4 to 3; a failed refresh leaves it.
            if (!success) {
                page--;
            }
        }
    }

    @Override
    public void showWares(boolean refresh, List<MallListBean> list) {
        // Refresh replaces the grid and load-more appends to it.
        if (refresh) {
            adapter.replaceData(list);
        } else {
            adapter.addData(list);
        }
    }
}
