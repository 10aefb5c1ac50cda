/*
 * Player callbacks that enable rotation handling and mark the player for release once a video is
 * prepared, and return to portrait when full screen is left.
 */
package com.obrivex.www.taiji.presenter.activity;

class PlayerStateListener extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {
  private final PlayerVideoActivity activity;

  PlayerStateListener(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onPrepared(String url, Object... objects) {
    super.onPrepared(url, objects);
    // This needs orientationUtils to be set before the video finishes preparing.
    activity.orientationUtils.setEnable(true);
    activity.needReleasePlayer = true;
  }

  @Override public void onQuitFullscreen(String url, Object... objects) {
    super.onQuitFullscreen(url, objects);
    if (activity.orientationUtils != null) {
      activity.orientationUtils.backToProtVideo();
    }
  }
}
