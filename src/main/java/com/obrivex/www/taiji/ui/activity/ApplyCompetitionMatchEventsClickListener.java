/*
 * Forwards debounced clicks from a competition form view to
 * ApplyCompetitionActivity.onClick(View), the one handler shared by all of this form's bindings.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding; it shares the activity's onClick(View) with the other competition listeners.
 */
class ApplyCompetitionMatchEventsClickListener extends DebouncingOnClickListener {
  final ApplyCompetitionActivity_ViewBinding binding;
  final ApplyCompetitionActivity activity;

  ApplyCompetitionMatchEventsClickListener(ApplyCompetitionActivity_ViewBinding binding,
      ApplyCompetitionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only clicks that pass the debounce reach this call, and the clicked view goes through
    // unchanged.
    activity.onClick(view);
  }
}
