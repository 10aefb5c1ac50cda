/*
 * Stand-in for GSYVideoPlayer 6.x's GSYVideoManager (GSYVideoPlayer is not served by Maven
 * Central): the one video that plays at a time, and the one player shown full screen. Starting a
 * player releases the one that played before.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public final class GSYVideoManager {

    private static WeakReference<GSYBaseVideoPlayer> sPlaying = new WeakReference<>(null);
    private static WeakReference<GSYBaseVideoPlayer> sFull = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Leaves full screen if a player shows it; true if one did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = sFull.get();
        if (full == null || !full.isIfCurrentIsFullscreen()) {
            return false;
        }
        full.clearFullscreen();
        return true;
    }

    /** Releases the video that plays (or is paused), if any. */
    public static void releaseAllVideos() {
        GSYBaseVideoPlayer playing = sPlaying.get();
        sPlaying = new WeakReference<>(null);
        if (playing != null) {
            playing.release();
        }
    }

    /** Pauses the video that plays, if any. */
    public static void onPause() {
        GSYBaseVideoPlayer playing = sPlaying.get();
        if (playing != null) {
            playing.onVideoPause();
        }
    }

    /** Resumes the video paused by onPause, if any. */
    public static void onResume() {
        GSYBaseVideoPlayer playing = sPlaying.get();
        if (playing != null) {
            playing.onVideoResume();
        }
    }

    /** Called by a player that starts: the one before it is released. */
    public static void setPlaying(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer before = sPlaying.get();
        sPlaying = new WeakReference<>(player);
        if (before != null && before != player) {
            before.release();
        }
    }

    /** Called by a player that is released. */
    public static void clearPlaying(GSYBaseVideoPlayer player) {
        if (sPlaying.get() == player) {
            sPlaying = new WeakReference<>(null);
        }
    }

    /** Called by a player entering (player) or leaving (null) full screen. */
    public static void setFullPlayer(GSYBaseVideoPlayer player) {
        sFull = new WeakReference<>(player);
    }
}
