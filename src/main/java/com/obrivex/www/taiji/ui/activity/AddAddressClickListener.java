/*
 * Hands clicks on the address form's bound views to AddAddressActivity.onClick, passing along the
 * clicked view so the activity can tell which one was pressed.
 */
package com.obrivex.www.taiji.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
  final AddAddressActivity_ViewBinding binding;
  final AddAddressActivity activity;

  AddAddressClickListener(AddAddressActivity_ViewBinding binding,
      AddAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The debouncing base class drops clicks that arrive before the previous one has been handled,
    // so rapid double taps reach the activity once.
    activity.onClick(view);
  }
}
