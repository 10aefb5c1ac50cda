/*
 * Handles a second group of the enrollment screen's clicks the same way, passing the clicked view
 * to EnrollVoteActivity.onClick after debouncing.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnrollVoteClickListener2 extends DebouncingOnClickListener {
  final EnrollVoteActivity_ViewBinding binding;
  final EnrollVoteActivity activity;

  EnrollVoteClickListener2(EnrollVoteActivity_ViewBinding binding, EnrollVoteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
