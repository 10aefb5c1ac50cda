/*
 * Click listener that treats any tap on its view as a Back press in the player activity.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  private final PlayerVideoActivity activity;

  BackClickListener(PlayerVideoActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
