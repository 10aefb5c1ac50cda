/*
 * Relays clicks accepted by ButterKnife's debounce to PostTradeActivity.onClick, passing the view
 * unchanged so the activity handles the action for it.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostTradeSubmitClickListener extends DebouncingOnClickListener {
  final PostTradeActivity_ViewBinding binding;
  final PostTradeActivity activity;

  PostTradeSubmitClickListener(PostTradeActivity_ViewBinding binding,
      PostTradeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
