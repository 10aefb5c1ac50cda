/*
 * Sends clicks accepted by ButterKnife's DebouncingOnClickListener to
 * NetPublishGameActivity.onClick, keeping repeat taps in quick succession away from the activity's
 * handler.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NetPublishGameImage1ClickListener extends DebouncingOnClickListener {
  final NetPublishGameActivity_ViewBinding binding;

  final NetPublishGameActivity activity;

  NetPublishGameImage1ClickListener(NetPublishGameActivity_ViewBinding binding,
      NetPublishGameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
