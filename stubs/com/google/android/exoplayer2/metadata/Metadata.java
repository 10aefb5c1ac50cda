/*
 * Stand-in for ExoPlayer 2.8's metadata.Metadata (ExoPlayer is not served by Maven Central):
 * timed metadata of a track. The stand-in player reads none, so it holds entries only as given.
 */
package com.google.android.exoplayer2.metadata;

import java.util.Arrays;
import java.util.List;

public final class Metadata {

    private final List<Object> entries;

    public Metadata(Object... entries) {
        this.entries = Arrays.asList(entries);
    }

    public int length() {
        return entries.size();
    }

    public Object get(int index) {
        return entries.get(index);
    }
}
