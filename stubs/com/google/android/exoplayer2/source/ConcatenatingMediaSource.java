/*
 * Stand-in for ExoPlayer 2.8's source.ConcatenatingMediaSource (ExoPlayer is not served by Maven
 * Central): a list of sources played one after another. The stand-in SimpleExoPlayer plays the
 * first one.
 */
package com.google.android.exoplayer2.source;

import java.util.ArrayList;
import java.util.List;

public final class ConcatenatingMediaSource implements MediaSource {

    private final List<MediaSource> mediaSources = new ArrayList<>();

    public ConcatenatingMediaSource(MediaSource... mediaSources) {
        for (MediaSource source : mediaSources) {
            addMediaSource(source);
        }
    }

    public synchronized void addMediaSource(MediaSource mediaSource) {
        if (mediaSource == null) {
            throw new NullPointerException("mediaSource");
        }
        mediaSources.add(mediaSource);
    }

    public synchronized void clear() {
        mediaSources.clear();
    }

    public synchronized int getSize() {
        return mediaSources.size();
    }

    public synchronized MediaSource getMediaSource(int index) {
        return mediaSources.get(index);
    }
}
