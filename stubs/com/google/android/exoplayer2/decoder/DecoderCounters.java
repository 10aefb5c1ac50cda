/*
 * Stand-in for ExoPlayer 2.8's decoder.DecoderCounters (ExoPlayer is not served by Maven
 * Central): decoder statistics. The stand-in player decodes nothing, so they stay 0.
 */
package com.google.android.exoplayer2.decoder;

public final class DecoderCounters {

    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
