/*
 * Debounced click handler for the video player screen: rapid repeat taps are filtered by the base
 * class, then doClick calls the activity's no-argument onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetVideoPlayViewClickListener extends DebouncingOnClickListener {
  final NetVideoPlayActivity_ViewBinding binding;
  final NetVideoPlayActivity activity;

  NetVideoPlayViewClickListener(NetVideoPlayActivity_ViewBinding binding,
      NetVideoPlayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
