/*
 * Supplies a ViewPager with a fixed list of fragments and a parallel array of tab titles, both
 * passed in through the constructor. FragmentStatePagerAdapter asks for pages by index through
 * getItem, getCount and getPageTitle, so entry i of the list and entry i of the array describe the
 * same page.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

class AboutTaijiPagerAdapter extends FragmentStatePagerAdapter {
    final AboutTaijiView aboutTaijiView;
    final ArrayList fragments;
    final String[] titles;

    /**
     * titles must hold at least fragments.size() entries, or getPageTitle throws for the pages
     * past its end.
     */
    AboutTaijiPagerAdapter(AboutTaijiView view, FragmentManager fragmentManager, ArrayList fragments, String[] titles) {
        super(fragmentManager);
        this.aboutTaijiView = view;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }
}
