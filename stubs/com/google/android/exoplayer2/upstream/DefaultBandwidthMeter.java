/*
 * Stand-in for ExoPlayer 2.8's upstream.DefaultBandwidthMeter (ExoPlayer is not served by Maven
 * Central): the stand-in player transfers nothing, so the estimate stays 0.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {

    public DefaultBandwidthMeter() {
    }

    @Override
    public long getBitrateEstimate() {
        return 0;
    }
}
