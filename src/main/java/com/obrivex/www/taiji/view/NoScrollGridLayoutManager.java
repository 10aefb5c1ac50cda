/*
 * Grid layout manager for the moment-publishing screen that lays items out in spanCount columns
 * but refuses to scroll in either direction.
 */
package com.obrivex.www.taiji.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class NoScrollGridLayoutManager extends GridLayoutManager {
    final PublishMomentView publishMomentView;

    NoScrollGridLayoutManager(PublishMomentView view, Context context, int spanCount) {
        super(context, spanCount);
        publishMomentView = view;
    }

    /**
     * Because both axes return false, drags on the grid are never turned into scrolling by this
     * manager.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
