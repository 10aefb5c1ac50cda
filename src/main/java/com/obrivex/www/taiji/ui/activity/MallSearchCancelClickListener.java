/*
 * Forwards clicks to MallSearchActivity.onClick once ButterKnife's DebouncingOnClickListener has
 * let them through, so rapid repeat clicks are filtered before the activity sees them.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallSearchCancelClickListener extends DebouncingOnClickListener {
  final MallSearchActivity_ViewBinding binding;

  final MallSearchActivity activity;

  MallSearchCancelClickListener(MallSearchActivity_ViewBinding binding, MallSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
