/*
 * Stand-in for Banner 1.4.x (com.youth.banner), which no registry serves: the pager inside a
 * Banner. Its layout params are FrameLayout params, so callers may set side margins on them.
 */
package com.youth.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
