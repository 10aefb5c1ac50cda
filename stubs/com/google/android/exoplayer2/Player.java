/*
 * Stand-in for ExoPlayer 2.8's Player interface (ExoPlayer is not served by Maven Central): the
 * playback states and the controls that SimpleExoPlayer offers.
 */
package com.google.android.exoplayer2;

public interface Player {

    /** No media is prepared, or the player was stopped or failed. */
    int STATE_IDLE = 1;
    /** Media is prepared but cannot play yet. */
    int STATE_BUFFERING = 2;
    /** The track can play; it does while playWhenReady is set. */
    int STATE_READY = 3;
    /** The track has played to its end. */
    int STATE_ENDED = 4;

    /** The position jumped because of a seek. */
    int DISCONTINUITY_REASON_SEEK = 1;

    /** The timeline changed because new media was prepared. */
    int TIMELINE_CHANGE_REASON_PREPARED = 0;
    /** The timeline changed because the player was stopped. */
    int TIMELINE_CHANGE_REASON_RESET = 1;

    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isLoading();

    void seekTo(long positionMs);

    void stop();

    void release();

    long getDuration();

    long getCurrentPosition();
}
