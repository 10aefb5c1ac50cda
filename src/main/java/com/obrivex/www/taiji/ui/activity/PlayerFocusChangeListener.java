/*
 * Ties screen rotation to the player's lock control: a true flag disables the activity's
 * orientation helper and false enables it again, and nothing happens before the helper exists.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

/**
 * 标志为真时禁用自动旋转
 */
class PlayerFocusChangeListener implements com.shuyu.gsyvideoplayer.listener.LockClickListener {
    final QGPlayerVideoActivity activity;

    PlayerFocusChangeListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        if (activity.orientationUtils != null) {
            activity.orientationUtils.setEnable(!hasFocus);
        }
    }
}
