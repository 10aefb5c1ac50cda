package com.obrivex.www.taiji.ui.activity;

import com.shuyu.gsyvideoplayer.c.b_2;

class MatchVideoPlaybackCallback extends b_2 {
  final MatchVideoActivity activity;

  MatchVideoPlaybackCallback(MatchVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(String url, Object... objects) {
    super.b(url, objects);
    // No null check here, unlike m, so orientationUtils must exist before b runs.
    activity.orientationUtils.setEnable(true);
    activity.isPlaying = true;
  }

  @Override
  public void m(String url, Object... objects) {
    super.m(url, objects);
    // Calls backToProtVideo only when orientationUtils exists.
    if (activity.orientationUtils != null) {
      activity.orientationUtils.backToProtVideo();
    }
  }
}
