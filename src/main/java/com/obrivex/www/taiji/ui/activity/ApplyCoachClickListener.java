/*
 * Forwards a debounced click to ApplyCoachActivity's no-argument onClick, so the clicked View is
 * not passed on.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops a second click that arrives before its re-enable step has run
 * on the main thread.
 */
class ApplyCoachClickListener extends DebouncingOnClickListener {
  final ApplyCoachActivity_ViewBinding binding;
  final ApplyCoachActivity activity;

  ApplyCoachClickListener(ApplyCoachActivity_ViewBinding binding, ApplyCoachActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
