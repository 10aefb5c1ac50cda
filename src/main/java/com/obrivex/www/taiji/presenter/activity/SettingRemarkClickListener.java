/*
 * Debounced click handler from view binding that forwards a tap on the remark-setting screen to
 * that activity's no-argument onClick, ignoring rapid repeat clicks.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingRemarkClickListener extends DebouncingOnClickListener {
  private final SettingRemarkActivity_ViewBinding binding;
  private final SettingRemarkActivity activity;

  SettingRemarkClickListener(SettingRemarkActivity_ViewBinding binding, SettingRemarkActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
