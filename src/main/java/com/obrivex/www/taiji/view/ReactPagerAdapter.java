package com.obrivex.www.taiji.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.ab;

class ReactPagerAdapter extends ab {
    final ReactView reactView;

    ReactPagerAdapter(ReactView view, android.support.v4.app.r fm) {
        super(fm);
        reactView = view;
    }

    @Override
    public Fragment a(int position) {
        return (Fragment) reactView.fragments.get(position);
    }

    @Override
    public int getCount() {
        // Fixed at four pages, whatever the size of reactView.fragments.
        return 4;
    }
}
