/*
 * Reports the progress of one music download into the fragment's progress dialog. On success it
 * stores the downloaded file as the bean's music, registers the bean with MusicManager and
 * announces the change through EventBus. The listener shares the dialog with the fragment and
 * updates and dismisses it, but never shows it.
 */
package com.obrivex.www.taiji.ui.fragment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicManager;
import com.obrivex.www.taiji.player.event.DBMusicChangeEvent;

/**
 * Tracks one download for the given bean. The dialog is dismissed by completed, paused and error.
 * The others only log.
 */
class NetMusicDownloadListener extends FileDownloadListener {
    final MusicBean bean;
    final NetMusicFragment fragment;

    NetMusicDownloadListener(NetMusicFragment fragment, MusicBean bean) {
        this.fragment=fragment;
        this.bean=bean;
    }

    @Override
    protected void pending(BaseDownloadTask aTask, int soFarBytes, int totalBytes) {
        // Only logs the byte counts; the dialog is left as it is until progress arrives.
        StringBuilder message = new StringBuilder();
        message.append("soFarBytes");
        message.append(soFarBytes);
        message.append("totalBytes==");
        message.append(totalBytes);
        LogUtils.log("NetMusicFragment", message.toString());
    }

    @Override
    protected void progress(BaseDownloadTask aTask, int soFarBytes, int totalBytes) {
        StringBuilder message = new StringBuilder();
        message.append("soFarBytes");
        message.append(soFarBytes);
        message.append("totalBytes==");
        message.append(totalBytes);
        LogUtils.log("NetMusicFragment", message.toString());
        // Multiplying by 100L in long keeps large byte counts from overflowing int before the
        // division, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
        fragment.progressDialog.setProgress((int) (soFarBytes * 100L / totalBytes));
    }

    @Override
    protected void completed(BaseDownloadTask aTask) {
        StringBuilder message = new StringBuilder();
        // The toast names the target file path the task wrote to.
        message.append("已下载到");
        message.append(aTask.getTargetFilePath());
        ToastUtils.show(message.toString());
        LogUtils.log("NetMusicFragment", "completed");
        fragment.progressDialog.dismiss();
        // The bean takes the task's file path before it is added. The event is posted only after
        // the add.
        bean.setMusic(aTask.getTargetFilePath());
        MusicManager.getInstace().addData(bean);
        org.greenrobot.eventbus.EventBus.getDefault().post(new DBMusicChangeEvent());
    }

    @Override
    protected void paused(BaseDownloadTask aTask, int soFarBytes, int totalBytes) {
        // A pause closes the dialog without touching the bean, so nothing is added to
        // MusicManager.
        fragment.progressDialog.dismiss();
    }

    @Override
    protected void error(BaseDownloadTask aTask, Throwable e) {
        StringBuilder message = new StringBuilder();
        message.append("E==");
        message.append(e.getMessage());
        LogUtils.log("NetMusicFragment", message.toString());
        // Errors close the dialog after logging the message, and the bean stays unsaved.
        fragment.progressDialog.dismiss();
    }

    @Override
    protected void warn(BaseDownloadTask aTask) {
        LogUtils.log("NetMusicFragment", "warn");
    }
}
