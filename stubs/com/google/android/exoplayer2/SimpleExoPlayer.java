/*
 * Stand-in for ExoPlayer 2.8's SimpleExoPlayer (ExoPlayer is not served by Maven Central). It
 * decodes and outputs nothing: prepare() takes the track's Uri (the first one of a
 * ConcatenatingMediaSource), and "playing" moves the position on by wall-clock time
 * (SystemClock.elapsedRealtime) while the player is ready and playWhenReady is set, until the
 * track's length (standInTrackDurationMs) is reached. A local file that does not exist fails to
 * load, the way a real player fails on it. Every event goes to the AnalyticsListeners on the main
 * looper, so under Robolectric the main looper drives playback; calls from other threads are
 * handed over to the main looper.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaSourceEventListener.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    /**
     * How long every track lasts, since nothing is decoded to tell. Read when a track is prepared.
     */
    public static volatile long standInTrackDurationMs = 3 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<AnalyticsListener> analyticsListeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfTrack = this::reachEnd;
    private final MediaLoadData mediaLoadData =
            new MediaLoadData(MediaLoadData.DATA_TYPE_MEDIA, MediaLoadData.TRACK_TYPE_UNKNOWN);

    // Changed only on the main looper; read under the lock from any thread.
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean loading;
    private boolean released;
    private Uri uri;
    private long loadStartMs;
    private long durationMs = C.TIME_UNSET;
    /** The position when the clock last stopped, or when it started if it runs. */
    private long positionMs;
    /** elapsedRealtime when the clock started, or -1 while it is stopped. */
    private long clockStartMs = -1;
    /** Counts prepare and stop calls, so a preparation step posted earlier can tell it is stale. */
    private int preparation;

    SimpleExoPlayer(Context context, TrackSelector trackSelector) {
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.add(listener);
    }

    public void removeAnalyticsListener(AnalyticsListener listener) {
        analyticsListeners.remove(listener);
    }

    /**
     * Starts preparing the track: timeline changed, loading, load started and buffering are
     * reported now; ready (or, for a missing local file, the load error, the player error and
     * idle) follows from the main looper. With no track at all the player ends at once.
     */
    public void prepare(MediaSource mediaSource) {
        if (!onMainThread()) {
            handler.post(() -> prepare(mediaSource));
            return;
        }
        if (released) {
            return;
        }
        Uri track = firstUri(mediaSource);
        final int thisPreparation;
        synchronized (this) {
            stopClock();
            thisPreparation = ++preparation;
            uri = track;
            positionMs = 0;
            durationMs = track == null ? C.TIME_UNSET : Math.max(0, standInTrackDurationMs);
            loadStartMs = SystemClock.elapsedRealtime();
        }
        EventTime time = eventTime();
        for (AnalyticsListener l : analyticsListeners) {
            l.onTimelineChanged(time, TIMELINE_CHANGE_REASON_PREPARED);
        }
        if (track == null) {
            changeLoading(false);
            changeState(STATE_ENDED);
            return;
        }
        changeLoading(true);
        LoadEventInfo info = loadEventInfo();
        for (AnalyticsListener l : analyticsListeners) {
            l.onLoadStarted(time, info, mediaLoadData);
        }
        changeState(STATE_BUFFERING);
        handler.post(() -> finishPreparing(thisPreparation));
    }

    private void finishPreparing(int which) {
        File missing;
        synchronized (this) {
            if (released || which != preparation) {
                return;
            }
            missing = missingLocalFile(uri);
        }
        if (missing != null) {
            IOException error = new IOException("Cannot open " + uri,
                    new FileNotFoundException(missing.getPath() + " (No such file or directory)"));
            EventTime time = eventTime();
            LoadEventInfo info = loadEventInfo();
            for (AnalyticsListener l : analyticsListeners) {
                l.onLoadError(time, info, mediaLoadData, error, false);
            }
            changeLoading(false);
            ExoPlaybackException playbackError = ExoPlaybackException.createForSource(error);
            for (AnalyticsListener l : analyticsListeners) {
                l.onPlayerError(time, playbackError);
            }
            changeState(STATE_IDLE);
            return;
        }
        synchronized (this) {
            playbackState = STATE_READY;
            startClockIfPlaying();
        }
        notifyState();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (!onMainThread()) {
            handler.post(() -> setPlayWhenReady(playWhenReady));
            return;
        }
        synchronized (this) {
            if (released || this.playWhenReady == playWhenReady) {
                return;
            }
            stopClock();
            this.playWhenReady = playWhenReady;
            startClockIfPlaying();
        }
        notifyState();
    }

    @Override
    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public synchronized int getPlaybackState() {
        return playbackState;
    }

    /** True from prepare until the track ends, fails or is stopped. */
    @Override
    public synchronized boolean isLoading() {
        return loading;
    }

    /**
     * Moves to the position (kept within the track). A seek in an ended track that lands before
     * its end makes it ready again.
     */
    @Override
    public void seekTo(long positionMs) {
        if (!onMainThread()) {
            handler.post(() -> seekTo(positionMs));
            return;
        }
        if (released) {
            return;
        }
        EventTime before = eventTime();
        for (AnalyticsListener l : analyticsListeners) {
            l.onSeekStarted(before);
        }
        boolean readyAgain;
        synchronized (this) {
            stopClock();
            long target = Math.max(0, positionMs);
            if (durationMs != C.TIME_UNSET) {
                target = Math.min(target, durationMs);
            }
            this.positionMs = target;
            readyAgain = playbackState == STATE_ENDED && durationMs != C.TIME_UNSET && target < durationMs;
            if (readyAgain) {
                playbackState = STATE_READY;
            }
            startClockIfPlaying();
        }
        EventTime after = eventTime();
        for (AnalyticsListener l : analyticsListeners) {
            l.onPositionDiscontinuity(after, DISCONTINUITY_REASON_SEEK);
        }
        if (readyAgain) {
            changeLoading(true);
            notifyState();
        }
        for (AnalyticsListener l : analyticsListeners) {
            l.onSeekProcessed(after);
        }
    }

    /** Drops the track and goes idle; the position and length stay readable. */
    @Override
    public void stop() {
        if (!onMainThread()) {
            handler.post(this::stop);
            return;
        }
        boolean wasLoading;
        synchronized (this) {
            if (released) {
                return;
            }
            stopClock();
            preparation++;
            wasLoading = loading;
        }
        if (wasLoading) {
            EventTime time = eventTime();
            LoadEventInfo info = loadEventInfo();
            for (AnalyticsListener l : analyticsListeners) {
                l.onLoadCanceled(time, info, mediaLoadData);
            }
        }
        synchronized (this) {
            uri = null;
        }
        changeLoading(false);
        changeState(STATE_IDLE);
    }

    /** Ends the player's use at once, from any thread; nothing is reported afterwards. */
    @Override
    public void release() {
        synchronized (this) {
            stopClock();
            released = true;
            preparation++;
            playbackState = STATE_IDLE;
            loading = false;
            uri = null;
        }
        handler.removeCallbacks(endOfTrack);
        analyticsListeners.clear();
    }

    /** The track's length, or C.TIME_UNSET before a track is prepared. */
    @Override
    public synchronized long getDuration() {
        return durationMs;
    }

    @Override
    public synchronized long getCurrentPosition() {
        if (clockStartMs < 0) {
            return positionMs;
        }
        long position = positionMs + SystemClock.elapsedRealtime() - clockStartMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    private void reachEnd() {
        synchronized (this) {
            if (released || playbackState != STATE_READY) {
                return;
            }
            stopClock();
            positionMs = durationMs;
            playbackState = STATE_ENDED;
        }
        if (isLoading()) {
            EventTime time = eventTime();
            LoadEventInfo info = loadEventInfo();
            for (AnalyticsListener l : analyticsListeners) {
                l.onLoadCompleted(time, info, mediaLoadData);
            }
            changeLoading(false);
        }
        notifyState();
    }

    /** Caller holds the lock. */
    private void stopClock() {
        if (clockStartMs >= 0) {
            positionMs = getCurrentPosition();
            clockStartMs = -1;
        }
        handler.removeCallbacks(endOfTrack);
    }

    /** Caller holds the lock. */
    private void startClockIfPlaying() {
        if (playbackState != STATE_READY || !playWhenReady || clockStartMs >= 0) {
            return;
        }
        clockStartMs = SystemClock.elapsedRealtime();
        handler.postDelayed(endOfTrack, Math.max(0, durationMs - positionMs));
    }

    private void changeLoading(boolean loading) {
        synchronized (this) {
            if (this.loading == loading) {
                return;
            }
            this.loading = loading;
        }
        EventTime time = eventTime();
        for (AnalyticsListener l : analyticsListeners) {
            l.onLoadingChanged(time, loading);
        }
    }

    private void changeState(int state) {
        synchronized (this) {
            if (playbackState == state) {
                return;
            }
            playbackState = state;
        }
        notifyState();
    }

    private void notifyState() {
        boolean when;
        int state;
        synchronized (this) {
            when = playWhenReady;
            state = playbackState;
        }
        EventTime time = eventTime();
        for (AnalyticsListener l : analyticsListeners) {
            l.onPlayerStateChanged(time, when, state);
        }
    }

    private EventTime eventTime() {
        long position = getCurrentPosition();
        return new EventTime(SystemClock.elapsedRealtime(), 0, position, position, 0);
    }

    private synchronized LoadEventInfo loadEventInfo() {
        long now = SystemClock.elapsedRealtime();
        return new LoadEventInfo(uri, now, now - loadStartMs, 0);
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static Uri firstUri(MediaSource source) {
        if (source instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource list = (ConcatenatingMediaSource) source;
            return list.getSize() == 0 ? null : firstUri(list.getMediaSource(0));
        }
        if (source instanceof ExtractorMediaSource) {
            return ((ExtractorMediaSource) source).getUri();
        }
        return null;
    }

    /** The file behind a plain path or file: Uri when it does not exist, else null. */
    private static File missingLocalFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return null;
        }
        String path = uri.getPath();
        File file = new File(path == null ? "" : path);
        return file.exists() ? null : file;
    }
}
