/*
 * Stand-in for ExoPlayer 2.8's source.MediaSource (ExoPlayer is not served by Maven Central):
 * media a player can be prepared with.
 */
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
