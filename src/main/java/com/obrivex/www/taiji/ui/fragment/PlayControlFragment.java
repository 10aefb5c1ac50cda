/*
 * Drives a compact player bar with a song name, a seek bar and a play/pause button that mirror
 * PlayManager. It subscribes on the main thread to track changes, status changes and load errors,
 * and a background thread polls PlayManager every 200 ms to move the seek bar while music plays.
 * The destroyed flag is shared with that thread: initViews clears it and onDestroyView sets it,
 * which ends the loop. A missing-file error opens a dialog whose confirm button calls
 * TaijiMusicActivity, so the fragment must be hosted in that activity.
 */
package com.obrivex.www.taiji.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.PlayManager;
import com.obrivex.www.taiji.player.event.MetaChangedEvent;
import com.obrivex.www.taiji.player.event.MusicErrorEvent;
import com.obrivex.www.taiji.player.event.StatusChangedEvent;
import com.obrivex.www.taiji.presenter.ExtraPresenter;
import com.obrivex.www.taiji.ui.base.BaseMvpFragment;
import com.obrivex.www.taiji.ui.activity.TaijiMusicActivity;
import com.obrivex.www.taiji.widget.PlayPauseView;

import java.io.FileNotFoundException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放控制
 */
public class PlayControlFragment extends BaseMvpFragment<ExtraPresenter> {

    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.playPauseView)
    PlayPauseView mPlayPauseView;
    /**
     * Filled from PlayManager's play list each time the views are built, and not refreshed again
     * when later events arrive.
     */
    private List<MusicBean> playlist = new ArrayList<>();
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog deleteDialog;

    private Thread progressThread;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_play_control;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Cleared before the polling thread starts, because destroying an earlier view set it to
        // true.
        destroyed = false;
        EventBus.getDefault().register(this);
        updatePlayPauseView(PlayManager.isPlaying());
        playlist.clear();
        playlist.addAll(PlayManager.getPlayList());
        // The button only forwards to PlayManager; the view's icon changes later, when a
        // StatusChangedEvent arrives.
        mPlayPauseView.setOnClickListener(PlayControlFragment::onPlayPauseClick);
        // If nothing is playing, the new thread ends at its first check.
        startProgressThread();
        mSeekBar.setOnSeekBarChangeListener(new PlayControlSeekBarListener(this));
    }

    private static void onPlayPauseClick(View view) {
        PlayManager.playPause();
    }


    private void updatePlayPauseView(boolean playing) {
        // Changes the view only when its state differs from the player's, so the same transition
        // is not run twice.
        if (playing && !mPlayPauseView.isPlaying())
            mPlayPauseView.play();
        else if (!playing && mPlayPauseView.isPlaying())
            mPlayPauseView.pause();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMetaChangedEvent(MetaChangedEvent event) {
        // Shows the loading state while the new track starts; onStatusChangedEvent clears it.
        mPlayPauseView.setLoading(true);
        updatePlayerInfo();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadErrorEvent(MusicErrorEvent event) {
        Exception exception = event.getException();
        // An error event without an exception shows nothing.
        if (exception == null)
            return;
        Throwable cause = exception.getCause();
        // The error is chosen by its cause: a SocketException shows a network error toast, a
        // FileNotFoundException opens the delete prompt, and anything else shows the exception's
        // message.
        if (cause instanceof SocketException) {
            ToastUtils.show("网络异常");

        } else if (cause instanceof FileNotFoundException) {
            showDeleteDialog();
        } else {
            ToastUtils.show(exception.getMessage());
        }
    }

    private void showDeleteDialog() {
        PlayManager.getPlayingMusic();
        // Returns early if the prompt is already open, so repeated errors never stack dialogs.
        if (deleteDialog != null && deleteDialog.isShowing())
            return;

        // The builder is created once and reused for later prompts; onDestroyView resets it.
        if (dialogBuilder == null)
            dialogBuilder = new AlertDialog.Builder(getContext());
        deleteDialog = dialogBuilder
                .setTitle("温馨提示")
                .setMessage("该文件不存在是否删除")
                .setNegativeButton("取消", (di, which) -> {
                    onCancelDelete(di, which);
                })

                .setPositiveButton("删除", (di, which) -> {
                    onConfirmDelete(di, which);
                }).create();

        deleteDialog.show();
    }

    private static void onCancelDelete(DialogInterface di, int which) {
        di.dismiss();
    }

    /**
     * The cast throws a ClassCastException if the host activity is not TaijiMusicActivity.
     */
    private void onConfirmDelete(DialogInterface di, int which) {
        ((TaijiMusicActivity) getActivity()).refreshDownloadList();
        di.dismiss();
    }


    private void updatePlayerInfo() {

        mTvName.setText(PlayManager.getSongName());
        // The animated setProgress overload exists only from API 24 (N), so older devices use the
        // plain call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            mSeekBar.setProgress(PlayManager.getCurrentPosition(), true);
        else
            mSeekBar.setProgress(PlayManager.getCurrentPosition());
        LogUtils.debug(tag, "duration==" + PlayManager.getDuration());
        // The maximum comes from the same PlayManager as the position, so both share the same
        // unit.
        mSeekBar.setMax(PlayManager.getDuration());
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusChangedEvent(StatusChangedEvent event) {
        mPlayPauseView.setLoading(false);
        updatePlayPauseView(event.isPlaying());
        updatePlayerInfo();

        // Each status event starts another polling thread; after a pause, that thread ends at its
        // first check.
        startProgressThread();
    }

    /**
     * Read by ProgressRunnable on its own thread to decide when to stop.
     */
    boolean destroyed;

    @Override
    public void onDestroyView() {
        // Dismisses any open prompt before the references are dropped, so it does not outlive the
        // view.
        if (deleteDialog != null)
            deleteDialog.dismiss();
        deleteDialog = null;
        dialogBuilder = null;
        // Setting the flag ends any running polling loop at its next check.
        destroyed = true;
        mPlayPauseView = null;
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Every call starts a new thread; the field keeps only the newest one.
     */
    final void startProgressThread() {
        progressThread = new Thread(new ProgressRunnable());
        progressThread.start();
    }

    /**
     * 播放期间每 200ms 刷新一次进度条
     */
    class ProgressRunnable implements Runnable {

        @Override
        public void run() {
            // The loop ends only when destroyed is set or playback stops; an interrupt is caught
            // and the loop carries on.
            while (true) {
                if (destroyed || !PlayManager.isPlaying())
                    break;
                LogUtils.debug(tag, "currentPosition==" + PlayManager.getCurrentPosition());
                // Updates the seek bar directly from this background thread, once every 200 ms
                // while music plays.
                mSeekBar.setProgress(PlayManager.getCurrentPosition());
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
