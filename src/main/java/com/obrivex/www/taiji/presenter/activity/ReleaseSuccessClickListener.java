/*
 * Debounced click handler from view binding that forwards a tap on the release-success screen to
 * that activity's no-argument onClick, ignoring rapid repeat clicks.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseSuccessClickListener extends DebouncingOnClickListener {
  private final ReleaseSuccessActivity_ViewBinding binding;
  private final ReleaseSuccessActivity activity;

  ReleaseSuccessClickListener(ReleaseSuccessActivity_ViewBinding binding,
      ReleaseSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
