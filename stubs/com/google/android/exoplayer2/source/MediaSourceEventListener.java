/*
 * Stand-in for ExoPlayer 2.8's source.MediaSourceEventListener (ExoPlayer is not served by Maven
 * Central): only the two event records that AnalyticsListener's load callbacks carry.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSourceEventListener {

    /** One load of media data. */
    final class LoadEventInfo {

        /** What was loaded. */
        public final Uri uri;
        /** When the event happened, in SystemClock.elapsedRealtime() time. */
        public final long elapsedRealtimeMs;
        /** How long the load has run so far. */
        public final long loadDurationMs;
        /** Bytes loaded so far; the stand-in player loads none. */
        public final long bytesLoaded;

        public LoadEventInfo(Uri uri, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
            this.uri = uri;
            this.elapsedRealtimeMs = elapsedRealtimeMs;
            this.loadDurationMs = loadDurationMs;
            this.bytesLoaded = bytesLoaded;
        }
    }

    /** What kind of data a load is for. */
    final class MediaLoadData {

        /** Media samples (1 in ExoPlayer's C.DATA_TYPE_MEDIA). */
        public static final int DATA_TYPE_MEDIA = 1;
        /** A track of a type not known yet (-1 in ExoPlayer's C.TRACK_TYPE_UNKNOWN). */
        public static final int TRACK_TYPE_UNKNOWN = -1;

        public final int dataType;
        public final int trackType;

        public MediaLoadData(int dataType, int trackType) {
            this.dataType = dataType;
            this.trackType = trackType;
        }
    }
}
