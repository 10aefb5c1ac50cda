/*
 * Debounced click handler for the publish-game screen that forwards the tapped view to the
 * activity's shared onClick(View), which branches on it.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishGameFifthClickListener extends DebouncingOnClickListener {
  final PublishGameActivity_ViewBinding binding;

  final PublishGameActivity activity;

  PublishGameFifthClickListener(PublishGameActivity_ViewBinding binding,
      PublishGameActivity activity) {
    this.binding = binding;

    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
