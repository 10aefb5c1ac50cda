/*
 * Supplies the reaction screen's fragments to a pager that always reports four pages.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

class ReactPagerAdapter extends FragmentStatePagerAdapter {
    final ReactView reactView;

    ReactPagerAdapter(ReactView view, android.support.v4.app.FragmentManager fm) {
        super(fm);
        reactView = view;
    }

    @Override
    public Fragment getItem(int position) {
        // Because the count is fixed at four, fragments must hold at least four entries, or a
        // position from 0 to 3 fails here.
        return reactView.fragments.get(position);
    }

    @Override
    public int getCount() {
        return 4;
    }
}
