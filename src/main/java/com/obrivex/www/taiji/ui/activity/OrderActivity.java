/*
 * Shows the buyer's purchase records as one swipeable page per entry of TITLES, each page an
 * OrderFragment created with its tab index. initViews fills the fragments list once, hands that
 * same list to TitledPagerAdapter, and links the TabLayout to the ViewPager so the tabs take their
 * labels from getPageTitle. Because the adapter reads the list and the title array by the same
 * position, both must be filled in matching order.
 */
package com.obrivex.www.taiji.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.presenter.EmptyPresenter;
import com.obrivex.www.taiji.ui.base.BaseActivity;
import com.obrivex.www.taiji.ui.fragment.OrderFragment;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the buyer's mall records, one OrderFragment a state (tab n is state n, 0 = all).
 */
public class OrderActivity extends BaseActivity<EmptyPresenter> {

    /**
     * The length of this array sets how many fragments are created, so adding a title adds a page
     * whose fragment gets the next index.
     */
    static final String[] TITLES = {"全部", "待发货", "待收货", "待评价"};

    final List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        SmartToolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.tv_custom_title)).setText("我的订单");
        toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
        // The loop index is the fragment argument, so the third tab (i = 2) gets
        // OrderFragment.newInstance(2).
        for (int i = 0; i < TITLES.length; i++) {
            fragments.add(OrderFragment.newInstance(i));
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new TitledPagerAdapter(this, fragments, TITLES));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    /** Pages of fixed fragments with tab titles. */
    static class TitledPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        /**
         * getCount comes from the fragment list, so titles must have at least as many entries as
         * fragments or getPageTitle throws ArrayIndexOutOfBoundsException.
         */
        private final String[] titles;

        TitledPagerAdapter(BaseActivity<?> host, List<Fragment> fragments, String[] titles) {
            // Pages are managed by the host activity's support fragment manager.
            super(host.getSupportFragmentManager());
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
