/*
 * Stand-in for ExoPlayer 2.8's ExoPlaybackException (ExoPlayer is not served by Maven Central):
 * the error a player reports when its media cannot be played; the cause is the load error.
 */
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    /** The media source failed to load. */
    public static final int TYPE_SOURCE = 0;
    /** A renderer failed. */
    public static final int TYPE_RENDERER = 1;
    /** Anything else. */
    public static final int TYPE_UNEXPECTED = 2;

    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    /** The load error; only for TYPE_SOURCE. */
    public IOException getSourceException() {
        if (type != TYPE_SOURCE) {
            throw new IllegalStateException();
        }
        return (IOException) getCause();
    }
}
