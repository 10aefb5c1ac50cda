/*
 * Sends a tap on a TaijiQGInfoActivity view to that activity's onClick. Debouncing drops repeat
 * taps that arrive before the earlier one has been handled.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TaijiQGInfoMessageClickListener extends DebouncingOnClickListener {
  final TaijiQGInfoActivity_ViewBinding binding;
  final TaijiQGInfoActivity activity;

  TaijiQGInfoMessageClickListener(TaijiQGInfoActivity_ViewBinding binding, TaijiQGInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so the activity can tell which view was tapped.
    activity.onClick(view);
  }
}
