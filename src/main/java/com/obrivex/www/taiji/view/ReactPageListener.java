/*
 * Keeps ReactView's tab bar in step with swipes: the page that becomes current selects the tab at
 * the same index.
 */
package com.obrivex.www.taiji.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * A page swiped to in ReactView selects its tab.
 */
class ReactPageListener implements ViewPager.OnPageChangeListener {
    final ReactView reactView;

    ReactPageListener(ReactView view) {
        reactView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // getTabAt gives null when the tab bar has fewer tabs than pages.
        TabLayout.Tab tab = reactView.tabLayout.getTabAt(position);
        // A tab that is already selected is left alone, which is the case when the page change
        // came from tapping that tab.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
