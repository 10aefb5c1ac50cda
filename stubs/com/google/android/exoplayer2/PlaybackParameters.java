/*
 * Stand-in for ExoPlayer 2.8's PlaybackParameters (ExoPlayer is not served by Maven Central):
 * playback speed and pitch, 1 being normal.
 */
package com.google.android.exoplayer2;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
