/*
 * Serves a list of fragments as pager pages and titles each one from a matching list of strings
 * when that list is given.
 */
package com.obrivex.www.taiji.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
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
        // fragments must not be null here; a null list throws NullPointerException when the pager
        // asks for the count.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles is matched by index, so it needs at least as many entries as fragments.
        if (titles != null) {
            return titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
