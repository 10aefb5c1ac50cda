/*
 * Click listener that switches the player activity's video to full screen whenever its view is
 * tapped.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

class PlayerControlClickListener implements View.OnClickListener {
  private final PlayerVideoActivity activity;

  PlayerControlClickListener(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.enterFullScreen();
  }
}
