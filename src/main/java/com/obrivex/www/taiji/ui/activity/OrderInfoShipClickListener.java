/*
 * Sends each debounced click straight to OrderInfoActivity.onClick, keeping only the binding and
 * the activity it was constructed with.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderInfoShipClickListener extends DebouncingOnClickListener {
  final OrderInfoActivity_ViewBinding binding;
  final OrderInfoActivity activity;

  OrderInfoShipClickListener(OrderInfoActivity_ViewBinding binding, OrderInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
