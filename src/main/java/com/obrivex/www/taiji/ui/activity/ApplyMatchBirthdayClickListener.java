/*
 * Hands debounced clicks on an ApplyMatchActivity view to that activity's single onClick(View)
 * handler.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards the clicked view to the activity's onClick(View).
 */
class ApplyMatchBirthdayClickListener extends DebouncingOnClickListener {
  final ApplyMatchActivity_ViewBinding binding;
  final ApplyMatchActivity activity;

  ApplyMatchBirthdayClickListener(ApplyMatchActivity_ViewBinding binding, ApplyMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through as it is, so the shared handler can tell which view was
    // tapped.
    activity.onClick(view);
  }
}
