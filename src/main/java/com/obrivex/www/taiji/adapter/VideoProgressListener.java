package com.obrivex.www.taiji.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.data.model.NetMatchVideoBean;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;

/**
 * Watches the playback of one row of NetVideoPlayAdapter: once a judge (a rater) has played the
 * entry video to its end, the row's scoring controls are shown, as they are on rebinds of a video
 * already played.
 */
class VideoProgressListener implements GSYVideoProgressListener {
    final NetVideoPlayAdapter adapter;
    final NetMatchVideoBean item;
    final BaseViewHolder helper;

    VideoProgressListener(NetVideoPlayAdapter adapter, NetMatchVideoBean item, BaseViewHolder helper) {
        this.adapter = adapter;
        this.item = item;
        this.helper = helper;
    }

    @Override
    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
        if (item.isRaters() && progress >= 100) {
            helper.setVisible(R.id.bt_setting_grade, true);
            helper.setVisible(R.id.tv_grade_state, true);
        }
    }
}
