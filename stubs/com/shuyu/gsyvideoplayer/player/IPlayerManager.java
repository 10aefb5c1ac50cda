/*
 * Stand-in for GSYVideoPlayer 6.x's player.IPlayerManager (GSYVideoPlayer is not served by Maven
 * Central), reduced to what the stand-in video views use: the media engine behind a player view.
 * PlayerFactory says which implementation the views make.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

public interface IPlayerManager {

    /** Gets the engine's events, on the main looper. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(Exception error);
    }

    /** Starts preparing url; the listener hears onPrepared or onError. */
    void initVideoPlayer(Context context, String url, Listener listener);

    void start();

    void pause();

    void seekTo(long positionMs);

    long getCurrentPosition();

    /** 0 until prepared. */
    long getDuration();

    boolean isPlaying();

    /** Ends the engine's use; nothing is reported afterwards. */
    void release();
}
