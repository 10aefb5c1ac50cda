package com.obrivex.www.taiji.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The play/pause button of the music player bar. It shows its state as a word: 播放 while paused
 * (tap to play), 暂停 while playing, 加载中 while a track loads.
 */
public class PlayPauseView extends AppCompatTextView {
    private boolean playing;
    private boolean loading;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        refresh();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        refresh();
    }

    public void pause() {
        playing = false;
        refresh();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        refresh();
    }

    private void refresh() {
        setText(loading ? "加载中" : playing ? "暂停" : "播放");
    }
}
