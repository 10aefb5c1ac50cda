/*
 * Stand-in for GSYVideoPlayer 6.x's player.BasePlayerManager (GSYVideoPlayer is not served by
 * Maven Central): an engine that decodes nothing. Preparing takes one main-looper turn; a local
 * file (a plain path or file: url) that does not exist fails instead. Playing moves the position
 * on by wall-clock time (SystemClock.elapsedRealtime) until the video's length
 * (standInVideoDurationMs) is reached, then completion is reported. Call it on the main thread.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class BasePlayerManager implements IPlayerManager {

    /** How long every video lasts, since nothing is decoded to tell. Read when a video is prepared. */
    public static volatile long standInVideoDurationMs = 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private Listener listener;
    private boolean prepared;
    private boolean released;
    private long durationMs;
    private long positionMs;
    /** elapsedRealtime when playing started, or -1 while paused. */
    private long startedAtMs = -1;

    @Override
    public void initVideoPlayer(Context context, String url, Listener listener) {
        this.listener = listener;
        handler.post(() -> prepare(url));
    }

    private void prepare(String url) {
        if (released || listener == null) {
            return;
        }
        File missing = missingLocalFile(url);
        if (missing != null) {
            listener.onError(new FileNotFoundException(missing.getPath() + " (No such file or directory)"));
            return;
        }
        durationMs = Math.max(0, standInVideoDurationMs);
        positionMs = 0;
        prepared = true;
        listener.onPrepared();
    }

    @Override
    public void start() {
        if (released || !prepared || startedAtMs >= 0) {
            return;
        }
        if (positionMs >= durationMs) {
            positionMs = 0;
        }
        startedAtMs = SystemClock.elapsedRealtime();
        handler.postDelayed(completion, durationMs - positionMs);
    }

    @Override
    public void pause() {
        if (startedAtMs >= 0) {
            positionMs = getCurrentPosition();
            startedAtMs = -1;
        }
        handler.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long position) {
        if (!prepared) {
            return;
        }
        boolean playing = isPlaying();
        pause();
        positionMs = Math.max(0, Math.min(position, durationMs));
        if (playing) {
            start();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (startedAtMs < 0) {
            return positionMs;
        }
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - startedAtMs);
    }

    @Override
    public long getDuration() {
        return prepared ? durationMs : 0;
    }

    @Override
    public boolean isPlaying() {
        return startedAtMs >= 0;
    }

    @Override
    public void release() {
        pause();
        released = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void complete() {
        if (released) {
            return;
        }
        positionMs = durationMs;
        startedAtMs = -1;
        if (listener != null) {
            listener.onCompletion();
        }
    }

    private static File missingLocalFile(String url) {
        if (url == null) {
            return new File("");
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            return null;
        }
        String path = uri.getPath();
        File file = new File(path == null ? "" : path);
        return file.exists() ? null : file;
    }
}
