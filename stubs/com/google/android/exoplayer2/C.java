/*
 * Stand-in for ExoPlayer 2.8's constants class C (ExoPlayer is not served by Maven Central): only
 * the "unknown time" marker that SimpleExoPlayer returns before a track is known.
 */
package com.google.android.exoplayer2;

public final class C {

    /** A duration or position that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}
