/*
 * Click target from the info screen's view binding; after the debouncing superclass filters repeat
 * clicks, it passes the tapped view to the activity's onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaijiQGInfoClickListener extends DebouncingOnClickListener {
    final TaijiQGInfoActivity_ViewBinding binding;
    final TaijiQGInfoActivity activity;

    TaijiQGInfoClickListener(TaijiQGInfoActivity_ViewBinding binding, TaijiQGInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
