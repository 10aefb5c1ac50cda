/*
 * Builds the seller's order screen: a toolbar with a back arrow, then one SellerOrderFragment for
 * each entry of TITLES in a ViewPager whose tabs are linked to a TabLayout. The pager, its tab
 * titles and the page-change listener all work off the same fragments list and TITLES order.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的商品: the seller's wares and sold records, one SellerOrderFragment a state (tab n is state
 * n, 0 = all); the shown page reloads when selected.
 */
public class SellerOrderActivity extends BaseActivity<EmptyPresenter> {

    /**
     * Tab order matters: index i is the argument given to SellerOrderFragment.newInstance, so
     * reordering these shifts which state each tab shows.
     */
    static final String[] TITLES = {"全部", "待发货", "已发货", "已完成"};

    final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_order;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.tv_custom_title)).setText("我的商品");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(SellerOrderFragment.newInstance(i));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new OrderActivity.TitledPagerAdapter(this, fragments, TITLES));
        // With the limit at the page count of 4, no page's fragment view is destroyed when another
        // tab is shown.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.addOnPageChangeListener(new SellerOrderPageChangeListener(this));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
