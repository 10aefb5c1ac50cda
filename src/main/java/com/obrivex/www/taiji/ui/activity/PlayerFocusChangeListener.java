package com.obrivex.www.taiji.ui.activity;

import android.view.View;

/**
 * 标志为真时禁用自动旋转
 */
class PlayerFocusChangeListener implements com.shuyu.gsyvideoplayer.c.g {
    final QGPlayerVideoActivity activity;

    PlayerFocusChangeListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, boolean hasFocus) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!hasFocus);
        }
    }
}
