/*
 * When the media adapter asks to add a picture, requests storage read and write permissions. Once
 * they are granted, opens the gallery picker for images and videos with the activity's current
 * selection already checked. Picked media return to the activity under request code 2.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.obrivex.www.taiji.adapter.MediaAdapter;

class GalleryPermissionListener implements MediaAdapter.TradeFilterCallback {
  private final PublishMomentActivity activity;

  GalleryPermissionListener(PublishMomentActivity activity) {
    this.activity = activity;
  }

  @Override public void onAddPicture() {
    new com.tbruyelle.rxpermissions2.RxPermissions(activity)
        .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
        .subscribe(this::onPermissionResult);
  }

  private void onPermissionResult(Boolean granted) throws Exception {
    // RxPermissions emits true only when every requested permission is granted, and on false
    // nothing happens.
    if (granted){
      PictureSelector.create(activity)
          .openGallery(PictureMimeType.ofAll())
          .selectionMedia(activity.selectedMedia)
          .forResult(2);
    }
  }
}
