/*
 * Stand-in for ExoPlayer 2.8's Format (ExoPlayer is not served by Maven Central): what a track
 * holds. The stand-in player decodes nothing, so it only names the MIME type.
 */
package com.google.android.exoplayer2;

public final class Format {

    /** The MIME type of the samples, or null if not known. */
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
