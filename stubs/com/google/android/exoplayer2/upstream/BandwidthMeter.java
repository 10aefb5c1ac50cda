/*
 * Stand-in for ExoPlayer 2.8's upstream.BandwidthMeter (ExoPlayer is not served by Maven
 * Central): an estimate of the network bitrate.
 */
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {

    /** Bits per second; 0 while nothing was measured. */
    long getBitrateEstimate();
}
