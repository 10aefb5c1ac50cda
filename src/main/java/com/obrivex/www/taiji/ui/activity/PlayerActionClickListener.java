/*
 * Sends a click on the player's control button to the activity, which switches the video to full
 * screen.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

/**
 * 控制按钮点击事件
 */
class PlayerActionClickListener implements View.OnClickListener {
    final QGPlayerVideoActivity activity;

    PlayerActionClickListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.enterFullScreen();
    }
}
