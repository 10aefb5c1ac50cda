/*
 * Sends each debounced click on an ApplyMatchActivity view to the activity's common onClick(View)
 * handler.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding; it shares onClick(View) with the other match form listeners.
 */
class ApplyMatchVideoClickListener extends DebouncingOnClickListener {
  final ApplyMatchActivity_ViewBinding binding;
  final ApplyMatchActivity activity;

  ApplyMatchVideoClickListener(ApplyMatchActivity_ViewBinding binding, ApplyMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that survive the debounce are forwarded, each with the view that was clicked.
    activity.onClick(view);
  }
}
