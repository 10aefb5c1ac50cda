/*
 * Refreshes seller orders whenever the pager settles on a page, by calling refreshOrders on the
 * fragment at the same index.
 */
package com.obrivex.www.taiji.ui.activity;

import android.support.v4.view.ViewPager;

import com.obrivex.www.taiji.ui.fragment.SellerOrderFragment;

class SellerOrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final SellerOrderActivity activity;

    SellerOrderPageChangeListener(SellerOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Every entry in the activity's fragments list must be a SellerOrderFragment and match the
     * pager's order, or the cast throws or the wrong tab reloads.
     */
    @Override
    public void onPageSelected(int position) {
        ((SellerOrderFragment) activity.fragments.get(position)).refreshOrders();
    }
}
