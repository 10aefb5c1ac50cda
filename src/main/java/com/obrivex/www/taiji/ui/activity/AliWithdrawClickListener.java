/*
 * Debounced click handler for the withdraw screen: ButterKnife's DebouncingOnClickListener filters
 * rapid repeat taps, then doClick forwards to the activity's no-argument onClick without passing
 * the tapped view.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliWithdrawClickListener extends DebouncingOnClickListener {
  final AliWithdrawActivity_ViewBinding binding;
  final AliWithdrawActivity activity;

  AliWithdrawClickListener(AliWithdrawActivity_ViewBinding binding,
      AliWithdrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
