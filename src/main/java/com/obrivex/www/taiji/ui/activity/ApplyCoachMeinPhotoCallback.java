/*
 * Opens the picture picker for the meinPhotos list when its media adapter asks to add a picture.
 */
package com.obrivex.www.taiji.ui.activity;

import com.obrivex.www.taiji.adapter.MediaAdapter;

class ApplyCoachMeinPhotoCallback implements MediaAdapter.TradeFilterCallback {
  final ApplyCoachActivity activity;

  ApplyCoachMeinPhotoCallback(ApplyCoachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddPicture() {
    // Uses request code 2770 where the grading callback uses CHOOSE_REQUEST.
    activity.selectPictures(4,2770,activity.meinPhotos);
  }
}
