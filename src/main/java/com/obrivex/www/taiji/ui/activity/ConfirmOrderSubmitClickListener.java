/*
 * Extends ButterKnife's debouncing listener, so a rapid repeat click is dropped before doClick
 * runs. The view that was clicked is passed on to the activity.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as ConfirmOrderClickListener: the clicked view goes to
 * ConfirmOrderActivity.onClick(View).
 */
class ConfirmOrderSubmitClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity_ViewBinding binding;
  final ConfirmOrderActivity activity;

  ConfirmOrderSubmitClickListener(ConfirmOrderActivity_ViewBinding binding,
      ConfirmOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged so onClick(View) can branch on its id.
    activity.onClick(view);
  }
}
