/*
 * Click handler built on ButterKnife's DebouncingOnClickListener for the upload screen; each click
 * it lets through calls the activity's no-argument onClick, whichever view was tapped.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadClickListener extends DebouncingOnClickListener {
    final UploadActivity_ViewBinding binding;
    final UploadActivity activity;

    UploadClickListener(UploadActivity_ViewBinding binding, UploadActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
