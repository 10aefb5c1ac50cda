/*
 * Mall home screen: a horizontal strip of adverts above a two-column grid of wares, a row of
 * category tabs built in code, and shortcut buttons to other mall screens. initViews sets up both
 * lists, attaches a CommodityRefreshListener and triggers an automatic refresh. showAdverts,
 * showWares and finishLoad are the view callbacks that receive the results. Item clicks look up
 * the ware id at the tapped position in wares or adverts, the lists handed to each adapter. page
 * is wound back by finishLoad whenever a load-more fails.
 */
package com.obrivex.www.taiji.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.adapter.MallHomeAdapter;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.data.model.MallListBean;
import com.obrivex.www.taiji.mvp.MallContract;
import com.obrivex.www.taiji.presenter.CommodityPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 太极商城: the mall home. Adverts (mall/selAdvert) above all wares on shelf (mall/selWare);
 * the search bar, the five categories and shortcuts to the cart, the user's orders, the user's
 * wares, the collection and posting a ware. Started by Navigator.toShopping.
 */
public class CommodityActivity extends BaseActivity<CommodityPresenter> implements MallContract.View {

    /** The category names; category n (1-based) is type n on the server. */
    static final String[] CATEGORIES = {"服饰", "鞋帽", "书籍/CD", "刀剑扇/太极器械", "其他"};

    /**
     * Package-private so CommodityActivity_ViewBinding can assign these views.
     */
    SmartToolbar toolbar;
    TextView tvCustomTitle;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    RecyclerView rvAdvert;

    /** The page last asked for. */
    int page = 1;
    private MallHomeAdapter wareAdapter;
    private MallHomeAdapter advertAdapter;
    private final List<MallListBean> wares = new ArrayList<>();
    private final List<MallListBean> adverts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        tvCustomTitle.setText("太极商城");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        LinearLayout categories = findViewById(R.id.ll_category);
        // Tab i gets type i + 1, so the first tab, 服饰, opens type 1 and the fifth, 其他, opens type
        // 5. Each tab takes an equal share of the row through width 0 and weight 1.
        for (int i = 0; i < CATEGORIES.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(CATEGORIES[i]);
            tab.setGravity(Gravity.CENTER);
            // Copied into a final local because the lambda cannot capture the changing loop
            // counter i.
            final int type = i + 1;
            tab.setOnClickListener(v -> openCategory(type));
            categories.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        findViewById(R.id.tv_cart).setOnClickListener(v -> startActivity(new Intent(this, ShoppingCartActivity.class)));
        findViewById(R.id.tv_order).setOnClickListener(v -> startActivity(new Intent(this, OrderActivity.class)));
        findViewById(R.id.tv_seller).setOnClickListener(v -> startActivity(new Intent(this, SellerOrderActivity.class)));
        findViewById(R.id.tv_collect).setOnClickListener(v -> startActivity(new Intent(this, MallCollectActivity.class)));
        findViewById(R.id.tv_post).setOnClickListener(v -> startActivity(new Intent(this, PostTradeActivity.class)));

        advertAdapter = new MallHomeAdapter(adverts);
        rvAdvert.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvAdvert.setAdapter(advertAdapter);
        // Both click handlers index the list that was given to their adapter, so position must
        // stay in step with that list.
        advertAdapter.setOnItemClickListener((adapter, view, position) ->
                Navigator.toWareDetail(this, adverts.get(position).getWareId()));

        wareAdapter = new MallHomeAdapter(wares);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(wareAdapter);
        wareAdapter.setOnItemClickListener((adapter, view, position) ->
                Navigator.toWareDetail(this, wares.get(position).getWareId()));

        smartRefreshLayout.setOnRefreshLoadMoreListener(new CommodityRefreshListener(this));
        // Starts the first load without the user pulling down.
        smartRefreshLayout.autoRefresh();
    }

    /**
     * type is 1-based and type - 1 indexes CATEGORIES, so only 1 to 5 are valid. The type number
     * and the category name go to MallListActivity as msg1 and msg2.
     */
    private void openCategory(int type) {
        Intent intent = new Intent(this, MallListActivity.class);
        intent.putExtra("msg1", type);
        intent.putExtra("msg2", CATEGORIES[type - 1]);
        startActivity(intent);
    }

    /** The search bar. */
    void onClick() {
        startActivity(new Intent(this, MallSearchActivity.class));
    }

    @Override
    public void finishLoad(boolean refresh, boolean success) {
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
    public void showWares(boolean refresh, List<MallListBean> list) {
        // A refresh replaces the whole grid, while a load-more appends to it.
        if (refresh) {
            wareAdapter.replaceData(list);
        } else {
            wareAdapter.addData(list);
        }
    }

    @Override
    public void showAdverts(List<MallListBean> list) {
        // Adverts are always replaced as a whole, and an empty list hides the strip.
        advertAdapter.replaceData(list);
        rvAdvert.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
