/*
 * Stand-in for ExoPlayer 2.8's upstream.TransferListener (ExoPlayer is not served by Maven
 * Central): told about data transfers; the stand-in player makes none.
 */
package com.google.android.exoplayer2.upstream;

public interface TransferListener<S> {
}
