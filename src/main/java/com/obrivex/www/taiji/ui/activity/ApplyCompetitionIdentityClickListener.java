/*
 * Hands each click on a competition form view to ApplyCompetitionActivity.onClick(View), once it
 * passes ButterKnife's debounce; the activity works out which view it was.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that passes the clicked view straight to the activity's onClick(View).
 */
class ApplyCompetitionIdentityClickListener extends DebouncingOnClickListener {
  final ApplyCompetitionActivity_ViewBinding binding;
  final ApplyCompetitionActivity activity;

  ApplyCompetitionIdentityClickListener(ApplyCompetitionActivity_ViewBinding binding,
      ApplyCompetitionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so the activity's handler can tell which view was clicked.
    activity.onClick(view);
  }
}
