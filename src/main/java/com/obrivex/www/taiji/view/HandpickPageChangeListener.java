/*
 * Keeps HandpickView's banner title in step with the selected slide by reading the title at the
 * same index of infoList; the scroll callbacks do nothing.
 */
package com.obrivex.www.taiji.view;

import android.support.v4.view.ViewPager;

class HandpickPageChangeListener implements ViewPager.OnPageChangeListener {
    final HandpickView handpickView;

    HandpickPageChangeListener(HandpickView view) {
        this.handpickView = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        handpickView.bannerTitle.setText(handpickView.infoList.get(position).getTitle());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
