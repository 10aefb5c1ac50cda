/*
 * Click target from the publish screen's view binding; after the debouncing superclass filters
 * repeat clicks, it calls the activity's no-argument onClick and ignores which view was tapped.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishVideoClickListener extends DebouncingOnClickListener {
    final QGPublishVideoActivity_ViewBinding binding;
    final QGPublishVideoActivity activity;

    PublishVideoClickListener(QGPublishVideoActivity_ViewBinding binding, QGPublishVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
