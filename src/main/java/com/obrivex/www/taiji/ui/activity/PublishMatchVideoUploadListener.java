/*
 * Progress and completion callback for a resumable video upload. Progress is shown in the upload
 * dialog as a percentage. On success the dialog closes and the activity's uploadCover receives the
 * object key given at construction plus a URL built from the request's key. On failure the
 * listener only logs and closes the dialog.
 */
package com.obrivex.www.taiji.ui.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;

class PublishMatchVideoUploadListener implements VideoUploader.UploadCallback {
  final PublishMatchVideoActivity activity;

  final ProgressDialogFragment uploadDialog;

  final String objectKey;

  PublishMatchVideoUploadListener(PublishMatchVideoActivity activity,
      ProgressDialogFragment uploadDialog, String objectKey) {
    this.activity = activity;

    this.uploadDialog = uploadDialog;

    this.objectKey = objectKey;
  }

  @Override
  public void onFailure(ResumableUploadRequest request,
      ClientException clientException, ServiceException serviceException) {
    // Either exception may be null, depending on where the upload failed.
    LogUtils.log(activity.tag,"onFailuere== client"+(clientException != null ? clientException.getMessage() : null)+"service=="+(serviceException != null ? serviceException.getMessage() : null));

    uploadDialog.dismiss();
  }

  @Override
  public void onProgress(ResumableUploadRequest request, long currentSize,
      long totalSize) {
    LogUtils.log(activity.tag,"onProgress = currentSize=="+currentSize+"totalSize=="+totalSize);
    // This is an integer percentage: 5,000,000 of 20,000,000 bytes gives 100*5000000/20000000 =
    // 25, and multiplying first in long arithmetic keeps small fractions from truncating to 0.
    int progress=(int) (100*currentSize/totalSize);
    LogUtils.log(activity.tag,"progress"+progress);
    uploadDialog.setProgress(progress);
  }

  @Override
  public void onSuccess(ResumableUploadRequest request,
      ResumableUploadResult result) {
    System.out.println("当前线程为=="+Thread.currentThread().getName());

    // 断点上传成功。
    LogUtils.log(activity.tag,"onSuccess=="+request.getObjectKey() );
    String imgUrl = "http://image.cdn.example/"+request.getObjectKey();
    uploadDialog.dismiss();
    // The constructor's objectKey is passed first, while the URL is built from the request's own
    // key.
    activity.uploadCover(objectKey,imgUrl);
  }
}
