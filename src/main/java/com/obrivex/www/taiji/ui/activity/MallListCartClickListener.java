/*
 * Relays a debounced click to MallListActivity.onClick with the tapped view; repeat taps in quick
 * succession are dropped by the ButterKnife base class.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MallListCartClickListener extends DebouncingOnClickListener {
  final MallListActivity_ViewBinding binding;

  final MallListActivity activity;

  MallListCartClickListener(MallListActivity_ViewBinding binding, MallListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
