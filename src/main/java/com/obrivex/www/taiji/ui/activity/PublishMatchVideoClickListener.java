/*
 * Debounced click handler for the publish-match-video screen: the base class drops rapid repeat
 * taps, then doClick calls the activity's no-argument onClick.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishMatchVideoClickListener extends DebouncingOnClickListener {
  final PublishMatchVideoActivity_ViewBinding binding;
  final PublishMatchVideoActivity activity;

  PublishMatchVideoClickListener(PublishMatchVideoActivity_ViewBinding binding,
      PublishMatchVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
