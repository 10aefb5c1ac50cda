/*
 * Forwards a debounced click to ApplyMatchActivity.onClick(View), which branches on the View that
 * was clicked.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are dropped until the ButterKnife re-enable step has run on the main thread.
 */
class ApplyMatchPaymentClickListener extends DebouncingOnClickListener {
  final ApplyMatchActivity_ViewBinding binding;
  final ApplyMatchActivity activity;

  ApplyMatchPaymentClickListener(ApplyMatchActivity_ViewBinding binding, ApplyMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
