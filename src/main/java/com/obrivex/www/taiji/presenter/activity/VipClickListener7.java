/*
 * Click handler built on ButterKnife's DebouncingOnClickListener for the VIP screen; each click it
 * lets through is passed, with the tapped view, to the activity's onClick(View).
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener7 extends DebouncingOnClickListener {
    final VIPActivity_ViewBinding binding;
    final VIPActivity activity;

    VipClickListener7(VIPActivity_ViewBinding binding, VIPActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
