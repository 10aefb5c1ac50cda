/*
 * Click target from the shopping cart screen's view binding; after debouncing repeat clicks, it
 * passes the tapped view to the activity's onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartClickListener extends DebouncingOnClickListener {
    final ShoppingCartActivity_ViewBinding binding;
    final ShoppingCartActivity activity;

    ShoppingCartClickListener(ShoppingCartActivity_ViewBinding binding, ShoppingCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
