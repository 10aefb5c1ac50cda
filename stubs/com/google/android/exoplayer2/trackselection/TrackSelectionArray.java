/*
 * Stand-in for ExoPlayer 2.8's trackselection.TrackSelectionArray (ExoPlayer is not served by
 * Maven Central): the chosen tracks, one slot per renderer. The stand-in player has none.
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    public final int length = 0;
}
