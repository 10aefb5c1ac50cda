/*
 * Stand-in for ExoPlayer 2.8's upstream.DataSource (ExoPlayer is not served by Maven Central):
 * only its Factory type, which ExtractorMediaSource.Factory takes.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    /** Says how media data would be read; the stand-in player reads none. */
    interface Factory {
    }
}
