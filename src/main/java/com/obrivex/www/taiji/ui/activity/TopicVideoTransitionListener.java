/*
 * Starts video playback only when the activity's transition has finished.
 */
package com.obrivex.www.taiji.ui.activity;

import android.transition.Transition;

import com.obrivex.www.taiji.weidget.TransitionListenerAdapter;

class TopicVideoTransitionListener extends TransitionListenerAdapter {
  final TopicVideoActivity activity;

  TopicVideoTransitionListener(TopicVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    super.onTransitionEnd(transition);
    // Playback starts here so that it waits until the transition is over.
    activity.videoPlayer.startPlayLogic();
    // Removing itself stops a later run of the same transition from restarting playback.
    transition.removeListener(this);
  }
}
