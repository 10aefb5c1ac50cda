/*
 * Forwards a debounced click to TaijiQGInfoActivity.onClick(View), which branches on the View that
 * was clicked.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class calls doClick only when no other debounced click is still waiting to
 * be re-enabled.
 */
class TaijiQGInfoOtherClickListener extends DebouncingOnClickListener {
  final TaijiQGInfoActivity_ViewBinding binding;
  final TaijiQGInfoActivity activity;

  TaijiQGInfoOtherClickListener(TaijiQGInfoActivity_ViewBinding binding,
      TaijiQGInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
