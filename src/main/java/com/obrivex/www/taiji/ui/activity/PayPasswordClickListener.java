/*
 * Debounced click handler for the pay password screen: the base class drops rapid repeat taps, and
 * doClick calls the activity's no-argument onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayPasswordClickListener extends DebouncingOnClickListener {
  final PayPasswordActivity_ViewBinding binding;
  final PayPasswordActivity activity;

  PayPasswordClickListener(PayPasswordActivity_ViewBinding binding,
      PayPasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
