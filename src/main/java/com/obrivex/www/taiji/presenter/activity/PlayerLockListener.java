/*
 * When the player's lock button toggles, rotation following is turned off while locked and back on
 * when unlocked, provided the orientation helper exists.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

class PlayerLockListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
  private final PlayerVideoActivity activity;

  PlayerLockListener(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view, boolean lock) {
    if (activity.orientationUtils != null) {
      activity.orientationUtils.setEnable(!lock);
    }
  }
}
