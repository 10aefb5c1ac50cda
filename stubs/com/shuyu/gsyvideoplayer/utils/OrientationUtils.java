/*
 * Stand-in for GSYVideoPlayer 6.x's utils.OrientationUtils (GSYVideoPlayer is not served by Maven
 * Central): turns the activity between portrait and landscape for a video player. The stand-in
 * follows no orientation sensor; it turns the screen only when asked (resolveByClick,
 * backToProtVideo).
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final GSYBaseVideoPlayer videoPlayer;
    private boolean enable = true;
    /** 0 portrait, 1 landscape. */
    private int isLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /** Whether turning the device would turn the video; kept, as no sensor is followed. */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /** 0 while portrait, 1 while landscape. */
    public int getIsLand() {
        return isLand;
    }

    /** Turns portrait into landscape and back. */
    public void resolveByClick() {
        if (isLand == 0) {
            isLand = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            isLand = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Back to portrait if landscape; returns how long the turn takes in ms (0 if none). */
    public int backToProtVideo() {
        if (isLand > 0) {
            isLand = 0;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 500;
        }
        return 0;
    }

    /** Stops following orientation for good. */
    public void releaseListener() {
        enable = false;
    }

    public GSYBaseVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }
}
