/*
 * Routes a debounced click to MallInfoActivity.onClick, adding no logic of its own, so the
 * activity's handler gets the original view that was tapped.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallInfoCartClickListener extends DebouncingOnClickListener {
  final MallInfoActivity_ViewBinding binding;
  final MallInfoActivity activity;

  MallInfoCartClickListener(MallInfoActivity_ViewBinding binding, MallInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
