/*
 * Forwards a debounced click to ApplyCompetitionActivity.onClick(View), which branches on the View
 * that was clicked.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks are dropped until the ButterKnife re-enable step has run on the main thread.
 */
class ApplyCompetitionWomanClickListener extends DebouncingOnClickListener {
  final ApplyCompetitionActivity_ViewBinding binding;
  final ApplyCompetitionActivity activity;

  ApplyCompetitionWomanClickListener(ApplyCompetitionActivity_ViewBinding binding,
      ApplyCompetitionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
