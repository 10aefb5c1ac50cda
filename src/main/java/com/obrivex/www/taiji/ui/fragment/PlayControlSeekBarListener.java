/*
 * Lets the user scrub playback with the seek bar. The fragment's destroyed flag is set true while
 * the thumb is dragged; on release the player seeks to the chosen position and the progress thread
 * is restarted.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.widget.SeekBar;

import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.player.PlayManager;

class PlayControlSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final PlayControlFragment fragment;

    PlayControlSeekBarListener(PlayControlFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        fragment.destroyed = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        LogUtils.log("PlayControlFragment", "progress"+seekBar.getProgress());
        // The seek happens before the flag is cleared and the thread restarted.
        PlayManager.seekTo(seekBar.getProgress());
        fragment.destroyed = false;
        fragment.startProgressThread();
    }
}
