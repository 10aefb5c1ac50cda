/*
 * Stand-in for ExoPlayer 2.8's trackselection.TrackSelector (ExoPlayer is not served by Maven
 * Central): the type a player is made with.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
