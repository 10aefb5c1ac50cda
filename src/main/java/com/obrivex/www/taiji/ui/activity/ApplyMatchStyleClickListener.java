/*
 * Routes debounced clicks from an ApplyMatchActivity view to the activity's shared onClick(View)
 * handler.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding; the activity's onClick(View) receives the view unchanged.
 */
class ApplyMatchStyleClickListener extends DebouncingOnClickListener {
  final ApplyMatchActivity_ViewBinding binding;
  final ApplyMatchActivity activity;

  ApplyMatchStyleClickListener(ApplyMatchActivity_ViewBinding binding, ApplyMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed unchanged so the one handler can tell this view from its siblings.
    activity.onClick(view);
  }
}
