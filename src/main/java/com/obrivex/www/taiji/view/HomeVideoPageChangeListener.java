/*
 * Sets HomeVideoView's banner title to the title of the video at the newly selected slide index;
 * scroll progress and state changes are ignored.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.view.ViewPager;

class HomeVideoPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeVideoView homeVideoView;

    HomeVideoPageChangeListener(HomeVideoView view) {
        this.homeVideoView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.homeVideoView.bannerTitle.setText(this.homeVideoView.videos.get(position).getTitle());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
