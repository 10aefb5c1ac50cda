/*
 * Handles a click on a back control in the video screen by running the activity's normal
 * back-press handling.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

class MatchVideoBackClickListener implements View.OnClickListener {
  final MatchVideoActivity activity;

  MatchVideoBackClickListener(MatchVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
