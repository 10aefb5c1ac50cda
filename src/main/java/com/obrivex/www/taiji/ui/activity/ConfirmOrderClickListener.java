/*
 * Hands clicks on the order confirmation screen's bound views to ConfirmOrderActivity.onClick with
 * the clicked view, ignoring clicks that follow too quickly.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity_ViewBinding binding;
  final ConfirmOrderActivity activity;

  ConfirmOrderClickListener(ConfirmOrderActivity_ViewBinding binding,
      ConfirmOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
