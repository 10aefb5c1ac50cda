/*
 * Forwards a debounced click on an ApplyMatchActivity view to that activity's shared
 * onClick(View).
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that, like its siblings, calls only onClick(View).
 */
class ApplyMatchEventClickListener extends DebouncingOnClickListener {
  final ApplyMatchActivity_ViewBinding binding;
  final ApplyMatchActivity activity;

  ApplyMatchEventClickListener(ApplyMatchActivity_ViewBinding binding, ApplyMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Clicks that fail the debounce never get here; the rest arrive with their own view.
    activity.onClick(view);
  }
}
