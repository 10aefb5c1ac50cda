/*
 * Click target from the video collection screen's view binding; after debouncing, it calls the
 * activity's no-argument onClick and ignores which view was tapped.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoCollectClickListener extends DebouncingOnClickListener {
    final QGVideoCollectActivity_ViewBinding binding;
    final QGVideoCollectActivity activity;

    VideoCollectClickListener(QGVideoCollectActivity_ViewBinding binding, QGVideoCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
