/*
 * Routes the player's back button through the activity's own back handling, the same path as the
 * system back key.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

class PlayerBackClickListener implements View.OnClickListener {
    final QGPlayerVideoActivity activity;

    PlayerBackClickListener(QGPlayerVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
