/*
 * Serves a list of fragments as ViewPager pages, with optional titles taken from a second list at
 * the same index.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    List<String> titles;
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, the parent's default title is used. With titles, the list must be at
        // least as long as fragments, or get throws IndexOutOfBoundsException.
        return titles == null ? super.getPageTitle(position) : titles.get(position);
    }
}
