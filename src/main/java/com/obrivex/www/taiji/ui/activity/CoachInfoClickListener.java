/*
 * Forwards a debounced click to CoachInfoActivity's no-argument onClick, so the clicked View is
 * not passed on.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are dropped until the ButterKnife re-enable step has run on the main thread.
 */
class CoachInfoClickListener extends DebouncingOnClickListener {
  final CoachInfoActivity_ViewBinding binding;
  final CoachInfoActivity activity;

  CoachInfoClickListener(CoachInfoActivity_ViewBinding binding, CoachInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
