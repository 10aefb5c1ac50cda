/*
 * Stand-in for ExoPlayer 2.8's source.TrackGroupArray (ExoPlayer is not served by Maven Central):
 * the tracks a source exposes. The stand-in player exposes none.
 */
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public final int length = 0;
}
