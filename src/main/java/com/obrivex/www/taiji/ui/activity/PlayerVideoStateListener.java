/*
 * Reacts to player events: once a video is prepared it turns on auto-rotation and marks the
 * activity's player as started, and on leaving full screen it calls backToProtVideo on the
 * orientation helper.
 */
package com.obrivex.www.taiji.ui.activity;

/**
 * 实现播放状态监听器
 */

class PlayerVideoStateListener extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {

    final QGPlayerVideoActivity activity;

    PlayerVideoStateListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        // There is no null check here, so the helper must exist before preparation.
        activity.orientationUtils.setEnable(true);
        activity.playerStarted = true;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
