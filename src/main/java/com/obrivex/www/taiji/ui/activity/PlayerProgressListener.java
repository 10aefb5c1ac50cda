/*
 * Receives the player's progress, buffered progress, position and duration updates and takes no
 * action on them.
 */
package com.obrivex.www.taiji.ui.activity;

/**
 * 实现播放进度监听器
 */
class PlayerProgressListener implements com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener {
    final QGPlayerVideoActivity activity;

    PlayerProgressListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {

    }
}
