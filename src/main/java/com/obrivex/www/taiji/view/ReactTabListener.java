/*
 * Keeps ReactView's pager in step with its tab bar: the tab that becomes selected sets the page at
 * its position.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.TabLayout;

/**
 * A tab picked in ReactView's tab bar shows its page.
 */
class ReactTabListener implements TabLayout.OnTabSelectedListener {
    final ReactView reactView;

    ReactTabListener(ReactView view) {
        reactView = view;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // false jumps straight to the page without the scroll animation.
        reactView.viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
