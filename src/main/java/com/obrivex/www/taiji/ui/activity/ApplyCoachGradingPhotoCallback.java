/*
 * Opens the picture picker for the grading photos when the media adapter asks to add a picture.
 */
package com.obrivex.www.taiji.ui.activity;

import com.luck.picture.lib.config.PictureConfig;
import com.obrivex.www.taiji.adapter.MediaAdapter;

class ApplyCoachGradingPhotoCallback implements MediaAdapter.TradeFilterCallback {
  final ApplyCoachActivity activity;

  ApplyCoachGradingPhotoCallback(ApplyCoachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddPicture() {
    // The list passed here is activity.gradingPhotos, so the selection belongs to that list and
    // not to meinPhotos.
    activity.selectPictures(4,PictureConfig.CHOOSE_REQUEST,activity.gradingPhotos);
  }
}
