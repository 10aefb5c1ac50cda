/*
 * Reacts to video player events on behalf of its activity. Once a video is prepared, it enables
 * orientation handling and sets isPlay. When the player leaves fullscreen, it calls
 * backToProtVideo on orientationUtils, but only if that helper exists.
 */
package com.obrivex.www.taiji.ui.activity;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class MatchVideoPlaybackCallback extends GSYSampleCallBack {
  final MatchVideoActivity activity;

  MatchVideoPlaybackCallback(MatchVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(String url, Object... objects) {
    super.onPrepared(url, objects);
    // No null check here, unlike onQuitFullscreen, so orientationUtils must exist before onPrepared runs.
    activity.orientationUtils.setEnable(true);
    activity.isPlay = true;
  }

  @Override
  public void onQuitFullscreen(String url, Object... objects) {
    super.onQuitFullscreen(url, objects);
    if (activity.orientationUtils != null) {
      activity.orientationUtils.backToProtVideo();
    }
  }
}
