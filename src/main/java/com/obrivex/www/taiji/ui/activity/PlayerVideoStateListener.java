package com.obrivex.www.taiji.ui.activity;

/**
 * 实现播放状态监听器
 */

class PlayerVideoStateListener extends com.shuyu.gsyvideoplayer.c.b_2 {

    final QGPlayerVideoActivity activity;

    PlayerVideoStateListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        activity.orientationUtils.setEnable(true);
        activity.playerStarted = true;
    }

    @Override
    public void m(String url, Object... objects) {
        super.m(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }
}
