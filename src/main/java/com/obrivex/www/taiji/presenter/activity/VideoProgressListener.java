/*
 * Cuts off video playback after a time limit: each progress tick logs the position, and once
 * current passes the limit while lookLimit is 0 it pauses, resets, shows the no-URL state and
 * leaves fullscreen.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.obrivex.www.taiji.common.LogUtils;

class VideoProgressListener implements GSYVideoProgressListener {
    final PlayerVideoActivity activity;

    VideoProgressListener(PlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress, int secProgress, int current, int total) {
        LogUtils.d(activity.logTag, "currentPosition==" + current + "duration==" + total);
        long timeLimit;
        // Limits are in milliseconds like current: 120000 when videoLevel is "6", otherwise 20000.
        if (activity.videoLevel.equals("6")) {
            timeLimit = 2 * 60 * 1000;
        } else {
            timeLimit = 20 * 1000;
        }
        if (timeLimit < current && activity.lookLimit == 0) {
            activity.videoPlayer.onVideoPause();
            activity.videoPlayer.onVideoReset();
            activity.videoPlayer.setNoUrlVisible(true);
            com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(activity);
        }
    }
}
