/*
 * Click target from the video list screen's view binding; after debouncing repeat clicks, it calls
 * the activity's no-argument onClick and ignores which view was tapped.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoListClickListener extends DebouncingOnClickListener {
    final QGVideoListActivity_ViewBinding binding;
    final QGVideoListActivity activity;

    VideoListClickListener(QGVideoListActivity_ViewBinding binding, QGVideoListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
