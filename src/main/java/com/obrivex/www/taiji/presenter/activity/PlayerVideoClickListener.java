/*
 * Debounced click handler from view binding that forwards a tap to the player activity's
 * no-argument onClick. ButterKnife's base class drops extra clicks arriving before the first has
 * been handled.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayerVideoClickListener extends DebouncingOnClickListener {
  private final PlayerVideoActivity_ViewBinding binding;
  private final PlayerVideoActivity activity;

  PlayerVideoClickListener(PlayerVideoActivity_ViewBinding binding, PlayerVideoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
