/*
 * Forwards a debounced click to ApplyCompetitionActivity.onClick(View), which branches on the View
 * that was clicked.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class calls doClick only when no other debounced click is still waiting to
 * be re-enabled.
 */
class ApplyCompetitionGroupsClickListener extends DebouncingOnClickListener {
  final ApplyCompetitionActivity_ViewBinding binding;
  final ApplyCompetitionActivity activity;

  ApplyCompetitionGroupsClickListener(ApplyCompetitionActivity_ViewBinding binding,
      ApplyCompetitionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
