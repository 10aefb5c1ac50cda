/*
 * Passes a debounced click to PublishVoteIdActivity.onClick, which switches on the view id:
 * tv_end_time opens the time picker with PICK_END to fill the end time.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishVoteIdEndTimeClickListener extends DebouncingOnClickListener {
  final PublishVoteIdActivity_ViewBinding binding;
  final PublishVoteIdActivity activity;

  PublishVoteIdEndTimeClickListener(PublishVoteIdActivity_ViewBinding binding,
      PublishVoteIdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
