/*
 * Passes clicks on a view of AddAddressActivity, filtered by ButterKnife's
 * DebouncingOnClickListener, on to the activity's onClick together with the tapped view.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressDeleteClickListener extends DebouncingOnClickListener {
  final AddAddressActivity_ViewBinding binding;

  final AddAddressActivity activity;

  AddAddressDeleteClickListener(AddAddressActivity_ViewBinding binding, AddAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls this only for a click outside its debounce window, so rapid
   * repeated taps reach the activity once.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
