/*
 * Ties the video player's lock button to rotation handling. Locking switches orientationUtils off,
 * unlocking switches it back on, and nothing happens while orientationUtils is null.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

class MatchVideoLockListener implements LockClickListener {
  final MatchVideoActivity activity;

  MatchVideoLockListener(MatchVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view, boolean lock) {
    if (activity.orientationUtils != null) {
      activity.orientationUtils.setEnable(!lock);
    }
  }
}
