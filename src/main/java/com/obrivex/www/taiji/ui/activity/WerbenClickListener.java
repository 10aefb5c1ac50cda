/*
 * Forwards a debounced click to WerbenActivity.onClick(View), which branches on the View that was
 * clicked.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are dropped until the ButterKnife re-enable step has run on the main thread.
 */
class WerbenClickListener extends DebouncingOnClickListener {
  final WerbenActivity_ViewBinding binding;
  final WerbenActivity activity;

  WerbenClickListener(WerbenActivity_ViewBinding binding, WerbenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
