/*
 * Passes a debounced click on to NetPublishGameActivity.onClick with the clicked view, adding no
 * behaviour of its own between the ButterKnife base class and the activity's handler.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetPublishGameGameStartTimeClickListener extends DebouncingOnClickListener {
  final NetPublishGameActivity_ViewBinding binding;
  final NetPublishGameActivity activity;

  NetPublishGameGameStartTimeClickListener(NetPublishGameActivity_ViewBinding binding,
      NetPublishGameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
