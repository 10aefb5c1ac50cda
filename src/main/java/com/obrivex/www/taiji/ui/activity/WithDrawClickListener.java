/*
 * Forwards a debounced click to WithDrawActivity's no-argument onClick, so the clicked View is not
 * passed on.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are dropped until the ButterKnife re-enable step has run on the main thread.
 */
class WithDrawClickListener extends DebouncingOnClickListener {
  final WithDrawActivity_ViewBinding binding;
  final WithDrawActivity activity;

  WithDrawClickListener(WithDrawActivity_ViewBinding binding, WithDrawActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
