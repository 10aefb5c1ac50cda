package com.obrivex.www.taiji.player;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.obrivex.www.taiji.common.LogUtils;

/**
 * 异步播放音乐
 */
public class MusicPlayerEngine {
    private static final String TAG = "MusicPlayer";
    private  final MusicPlayerService musicPlayerService;
    private  final SimpleExoPlayer mPlayer;
    private  final ConcatenatingMediaSource mConcatenatingMediaSource;
    private  boolean mIsInitialized = false;
    private  boolean mIsPrepared = false;

    private  final DefaultDataSourceFactory dataSourceFactory;

    /**
     * Needs a live service, which serves as the Context for the data source factory and the
     * player, and receives its events.
     */
    public MusicPlayerEngine(MusicPlayerService musicPlayerService) {
        this.musicPlayerService = musicPlayerService;
        // Create the player
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        // Produces DataSource instances through which media data is loaded.
        dataSourceFactory = new DefaultDataSourceFactory(musicPlayerService,
                Util.getUserAgent(musicPlayerService, "MyApp"), null);
        mPlayer = ExoPlayerFactory.newSimpleInstance(musicPlayerService, trackSelector);

        mConcatenatingMediaSource = new ConcatenatingMediaSource();
        // Register the service for the player's events.
        mPlayer.addAnalyticsListener(musicPlayerService);


    }


    /**
     * mIsInitialized reflects only the latest call. A null path or any exception leaves it false,
     * even if an earlier track loaded fine.
     */
    public void setDataSource(String path) {
        mIsInitialized = setDataSourceImpl(mPlayer, path);
    }

    private boolean setDataSourceImpl(SimpleExoPlayer mediaPlayer, String path) {
        if (path == null) {
            return false;
        }
        try {
            if (mediaPlayer.isLoading()) {
                // 先停止当前的播放
                mediaPlayer.stop();
            }
            // Cleared before the source swap and set again only once the new source is attached.
            // So duration() reads 0 during a swap and after a failed one.
            mIsPrepared = false;
            Uri url = Uri.parse(path);
            // Emptied first so the concatenating source holds exactly one item, the new track.
            mConcatenatingMediaSource.clear();
            ExtractorMediaSource source = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(url);
            mConcatenatingMediaSource.addMediaSource( source);
            mediaPlayer.prepare((MediaSource) mConcatenatingMediaSource);
            mIsPrepared = true;
            mediaPlayer.setPlayWhenReady( true);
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
            mConcatenatingMediaSource.clear();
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
            return mPlayer.getCurrentPosition();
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
        return mPlayer.getDuration();
    }

    public void start() {
        mPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        LogUtils.warnTagged(TAG, "pause");
        if (mPlayer.getPlayWhenReady()) {
            mPlayer.setPlayWhenReady( false);
        }
    }

    public boolean isPlaying() {
        return mPlayer.getPlayWhenReady();
    }

    public void seek(long position) {
        mPlayer.seekTo(position);
    }

    public void stop() {
        mPlayer.stop();
    }

    /**
     * Ends the engine's use. The service drops its reference right after this call.
     */
    public void release() {
        mPlayer.release();
    }
}
