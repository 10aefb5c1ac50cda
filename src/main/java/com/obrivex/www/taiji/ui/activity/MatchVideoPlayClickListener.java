/*
 * Passes a click on the video view to the activity, which then enters fullscreen playback.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

class MatchVideoPlayClickListener implements View.OnClickListener {
  final MatchVideoActivity activity;

  MatchVideoPlayClickListener(MatchVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.enterFullscreen();
  }
}
