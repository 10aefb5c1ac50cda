/*
 * Hands clicks from the commodity screen's bound view to CommodityActivity.onClick, dropping
 * clicks that come too quickly after another.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityClickListener extends DebouncingOnClickListener {
  final CommodityActivity_ViewBinding binding;
  final CommodityActivity activity;

  CommodityClickListener(CommodityActivity_ViewBinding binding, CommodityActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The no-argument onClick means the clicked view is not passed on.
    activity.onClick();
  }
}
