/*
 * Hands clicks on the enrollment screen's bound views to EnrollVoteActivity.onClick with the
 * clicked view, ignoring clicks that follow too quickly.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnrollVoteClickListener extends DebouncingOnClickListener {
  final EnrollVoteActivity_ViewBinding binding;
  final EnrollVoteActivity activity;

  EnrollVoteClickListener(EnrollVoteActivity_ViewBinding binding, EnrollVoteActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
