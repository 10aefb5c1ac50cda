/*
 * Closes TopicVideoActivity with a fade in place of the default exit animation.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.R;

class TopicVideoFinishRunnable implements Runnable {
  final TopicVideoActivity activity;

  TopicVideoFinishRunnable(TopicVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.finish();
    // The override has to come right after finish so that this close uses the fade.
    activity.overridePendingTransition(R.anim.abc_fade_in,R.anim.abc_fade_out);
  }
}
