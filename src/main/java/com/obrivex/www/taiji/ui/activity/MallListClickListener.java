/*
 * Hands clicks on the item list screen's bound views to MallListActivity.onClick with the clicked
 * view, ignoring clicks that follow too quickly.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallListClickListener extends DebouncingOnClickListener {
  final MallListActivity_ViewBinding binding;
  final MallListActivity activity;

  MallListClickListener(MallListActivity_ViewBinding binding, MallListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
