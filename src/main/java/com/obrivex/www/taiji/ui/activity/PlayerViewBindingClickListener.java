/*
 * Click target built by the player activity's view binding; the debouncing superclass filters
 * rapid repeat clicks, then doClick calls the activity's no-argument onClick without passing the
 * tapped view.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerViewBindingClickListener extends DebouncingOnClickListener {
    final QGPlayerVideoActivity_ViewBinding binding;
    final QGPlayerVideoActivity activity;

    PlayerViewBindingClickListener(QGPlayerVideoActivity_ViewBinding binding, QGPlayerVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
