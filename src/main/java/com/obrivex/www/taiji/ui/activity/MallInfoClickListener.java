/*
 * Hands clicks on the item detail screen's bound views to MallInfoActivity.onClick with the
 * clicked view, ignoring clicks that follow too quickly.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallInfoClickListener extends DebouncingOnClickListener {
  final MallInfoActivity_ViewBinding binding;
  final MallInfoActivity activity;

  MallInfoClickListener(MallInfoActivity_ViewBinding binding, MallInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
