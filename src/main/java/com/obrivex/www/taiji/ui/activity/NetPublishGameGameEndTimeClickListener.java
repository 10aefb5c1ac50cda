/*
 * Forwards a click to NetPublishGameActivity.onClick after the debouncing base class has let it
 * through.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetPublishGameGameEndTimeClickListener extends DebouncingOnClickListener {
  final NetPublishGameActivity_ViewBinding binding;
  final NetPublishGameActivity activity;

  NetPublishGameGameEndTimeClickListener(NetPublishGameActivity_ViewBinding binding,
      NetPublishGameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view arrives exactly as tapped, so the activity's handler sees the same view the user
    // touched.
    activity.onClick(view);
  }
}
