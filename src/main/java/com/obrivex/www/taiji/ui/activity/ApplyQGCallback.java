/*
 * Opens the picture picker for ApplyQGActivity's photos list when the media adapter asks to add a
 * picture.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.adapter.MediaAdapter;

class ApplyQGCallback implements MediaAdapter.TradeFilterCallback {
  final ApplyQGActivity activity;

  ApplyQGCallback(ApplyQGActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddPicture() {

    // Uses request code 188, with the same first argument of 4 as the other picture callbacks.
    activity.selectPictures(4,188,activity.photos);
  }
}
