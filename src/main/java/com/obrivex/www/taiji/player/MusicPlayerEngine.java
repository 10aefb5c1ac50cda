package com.obrivex.www.taiji.player;

import android.net.Uri;

import com.google.android.exoplayer2.af;
import com.google.android.exoplayer2.g.m;
import com.google.android.exoplayer2.g.o;
import com.google.android.exoplayer2.h.ac;
import com.google.android.exoplayer2.j;
import com.google.android.exoplayer2.source.h;
import com.google.android.exoplayer2.source.q;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.a_2;
import com.obrivex.www.taiji.common.LogUtils;

/**
 * 异步播放音乐
 */
public class MusicPlayerEngine {
    private static final String TAG = "MusicPlayer";
    private  final MusicPlayerService musicPlayerService;
    private  final af mPlayer;
    private  final h mConcatenatingMediaSource;
    private  boolean mIsInitialized = false;
    private  boolean mIsPrepared = false;

    private  final o dataSourceFactory;

    /**
     * Needs a live service, which serves as the Context for the data source factory and the
     * player, and receives its events.
     */
    public MusicPlayerEngine(MusicPlayerService musicPlayerService) {
        this.musicPlayerService = musicPlayerService;
        // Create the player
        m bandwidthMeter = new m();

        a_2.a_3 videoTrackSelectionFactory = new a_2.a_3(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = new o(musicPlayerService,
                ac.a(musicPlayerService, "MyApp"), null);
        mPlayer = j.a(musicPlayerService, trackSelector);

        mConcatenatingMediaSource = new h();
        // Register the service for the player's events.
        mPlayer.a(musicPlayerService);


    }


    /**
     * mIsInitialized reflects only the latest call. A null path or any exception leaves it false,
     * even if an earlier track loaded fine.
     */
    public void setDataSource(String path) {
        mIsInitialized = setDataSourceImpl(mPlayer, path);
    }

    private boolean setDataSourceImpl(af mediaPlayer, String path) {
        if (path == null) {
            return false;
        }
        try {
            if (mediaPlayer.r()) {
                // 先停止当前的播放
                mediaPlayer.j();
            }
            // Cleared before the source swap and set again only once the new source is attached.
            // So duration() reads 0 during a swap and after a failed one.
            mIsPrepared = false;
            Uri url = Uri.parse(path);
            // Emptied first so the concatenating source holds exactly one item, the new track.
            mConcatenatingMediaSource.c();
            com.google.android.exoplayer2.source.m source = new com.google.android.exoplayer2.source.m.a_2(dataSourceFactory)
                    .a(url);
            mConcatenatingMediaSource.a( source);
            mediaPlayer.a((q) mConcatenatingMediaSource);
            mIsPrepared = true;
            mediaPlayer.a( true);
            return true;
        } catch (Exception e) {
            LogUtils.warnTagged(TAG, "e==" + e.getMessage());
            return false;
        }
    }


    /**
     * Empties the source list but leaves mIsInitialized and mIsPrepared as they were.
     */
    public void clear() {
        if(mConcatenatingMediaSource != null) {
            mConcatenatingMediaSource.c();
        }
    }


    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * -1 marks a failure inside the player. The service returns 0 instead when nothing is loaded.
     */
    public long position() {
        try {
            return mPlayer.o();
        } catch (Exception e) {
            return -1;
        }
    }

    public boolean isPrepared() {
        return mIsPrepared;
    }

    public long duration() {
        // Guarded so the player is never asked for a duration before a source has been attached.
        if (!mIsPrepared) {
            return 0;
        }
        return mPlayer.n();
    }

    public void start() {
        mPlayer.a(true);
    }

    public void pause() {
        LogUtils.warnTagged(TAG, "pause");
        if (mPlayer.e()) {
            mPlayer.a( false);
        }
    }

    public boolean isPlaying() {
        return mPlayer.r();
    }

    public void seek(long position) {
        mPlayer.a(position);
    }

    public void stop() {
        mPlayer.j();
    }

    /**
     * Ends the engine's use. The service drops its reference right after this call.
     */
    public void release() {
        mPlayer.i();
    }
}
