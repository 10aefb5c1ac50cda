/*
 * Stand-in for ExoPlayer 2.8's trackselection.TrackSelection (ExoPlayer is not served by Maven
 * Central): only its Factory type, which DefaultTrackSelector takes.
 */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {

    /** Makes track selections; the stand-in player never asks it to. */
    interface Factory {
    }
}
