package com.obrivex.www.taiji.ui.fragment;

import com.liulishuo.filedownloader.l;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.player.MusicBean;
import com.obrivex.www.taiji.player.MusicManager;
import com.obrivex.www.taiji.player.event.DBMusicChangeEvent;

/**
 * Tracks one download for the given bean. The dialog is dismissed by the single-argument c, the
 * three-argument c and a with a Throwable. The others only log.
 */
class NetMusicDownloadListener extends l {
    final MusicBean bean;
    final NetMusicFragment fragment;

    NetMusicDownloadListener(NetMusicFragment fragment, MusicBean bean) {
        this.fragment=fragment;
        this.bean=bean;
    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 aTask, int soFarBytes, int totalBytes) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("soFarBytes");
        localStringBuilder.append(soFarBytes);
        localStringBuilder.append("totalBytes==");
        localStringBuilder.append(totalBytes);
        LogUtils.log(fragment.TAG, localStringBuilder.toString());
    }

    @Override
    protected void b(com.liulishuo.filedownloader.a_2 aTask, int soFarBytes, int totalBytes) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("soFarBytes");
        localStringBuilder.append(soFarBytes);
        localStringBuilder.append("totalBytes==");
        localStringBuilder.append(totalBytes);
        LogUtils.log(fragment.TAG, localStringBuilder.toString());
        // This is an integer percentage. For example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        fragment.progressDialog.setProgress(soFarBytes * 100 / totalBytes);
    }

    @Override
    protected void c(com.liulishuo.filedownloader.a_2 aTask) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("已下载到");
        localStringBuilder.append(aTask.k());
        ToastUtils.show((CharSequence) localStringBuilder.toString());
        LogUtils.log(fragment.TAG, "completed");
        fragment.progressDialog.dismiss();
        // The bean takes the task's k() value before it is added. The event is posted only after
        // the add.
        bean.setMusic(aTask.k());
        MusicManager.getInstace().addData(bean);
        org.greenrobot.eventbus.c.a().c(new DBMusicChangeEvent());
    }

    @Override
    protected void c(com.liulishuo.filedownloader.a_2 aTask, int soFarBytes, int totalBytes) {
        fragment.progressDialog.dismiss();
    }

    @Override
    protected void a(com.liulishuo.filedownloader.a_2 aTask, Throwable e) {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("E==");
        // A null message is appended as the text "null".
        localStringBuilder.append(e.getMessage());
        LogUtils.log(fragment.TAG, localStringBuilder.toString());
        fragment.progressDialog.dismiss();
    }

    @Override
    protected void d(com.liulishuo.filedownloader.a_2 aTask) {
        LogUtils.log(fragment.TAG, "warn");
    }
}
