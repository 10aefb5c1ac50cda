/*
 * Passes a tap to ShareActivity.onClick after ButterKnife's debouncing; that method tells share
 * from cancel by the view's id.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareCancelClickListener extends DebouncingOnClickListener {
    final ShareActivity_ViewBinding binding;
    final ShareActivity activity;

    ShareCancelClickListener(ShareActivity_ViewBinding binding, ShareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view goes along so onClick can switch on its id.
        activity.onClick(view);
    }
}
