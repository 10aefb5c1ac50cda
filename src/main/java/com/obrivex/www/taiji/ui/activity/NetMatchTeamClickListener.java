/*
 * Forwards a debounced click to NetMatchActivity.onClick, giving it the tapped view, while the
 * base class drops repeat clicks arriving in quick succession.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetMatchTeamClickListener extends DebouncingOnClickListener {
  final NetMatchActivity_ViewBinding binding;

  final NetMatchActivity activity;

  NetMatchTeamClickListener(NetMatchActivity_ViewBinding binding, NetMatchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
