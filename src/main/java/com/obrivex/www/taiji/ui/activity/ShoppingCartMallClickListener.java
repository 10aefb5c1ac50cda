/*
 * Hands a tap to ShoppingCartActivity.onClick with the tapped view. ButterKnife's debouncing first
 * drops taps that arrive before the previous tap has been handled.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartMallClickListener extends DebouncingOnClickListener {
    final ShoppingCartActivity_ViewBinding binding;
    final ShoppingCartActivity activity;

    ShoppingCartMallClickListener(ShoppingCartActivity_ViewBinding binding, ShoppingCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same listener can serve several views, since the view tells them apart.
        activity.onClick(view);
    }
}
