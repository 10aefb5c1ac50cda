/*
 * Reports a resumable file upload for the upload screen through a progress dialog. Each progress
 * event sets the dialog's percentage. On success the dialog closes, and the activity's uploadImage
 * receives the constructor's key with a public URL built from the request's object key. On failure
 * the dialog closes, whichever exception message exists is logged, and a toast says the upload
 * failed.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;

class UploadProgressCallback implements VideoUploader.UploadCallback {
  private final UploadActivity activity;

  private final ProgressDialogFragment progressView;
  private final String key;

  UploadProgressCallback(UploadActivity activity, ProgressDialogFragment progressView, String key) {
    this.activity = activity;
    this.progressView = progressView;
    this.key = key;
  }

  @Override public void onProgress(
      ResumableUploadRequest resumableUploadRequest, long currentSize, long totalSize) {
    LogUtils.debug(activity.TAG,
        "onProgress = currentSize==" + currentSize + "totalSize==" + totalSize);
    // Multiplying by 100 before dividing keeps whole percentages: 512 of 2048 bytes gives 51200 /
    // 2048 = 25. totalSize must be above zero, or the long division throws.
    int progress = (int) (currentSize * 100 / totalSize);
    LogUtils.debug(activity.TAG, "progress" + progress);
    progressView.setProgress(progress);
  }

  @Override public void onSuccess(ResumableUploadRequest resumableUploadRequest, ResumableUploadResult resumableUploadResult) {
    System.out.println("当前线程为==" + Thread.currentThread().getName());
    LogUtils.debug(activity.TAG, "onSuccess==" + resumableUploadRequest.getObjectKey());
    String imageUrl = "http://image.media.example/" + resumableUploadRequest.getObjectKey();
    progressView.dismiss();
    activity.uploadImage(key, imageUrl);
  }

  @Override
  public void onFailure(ResumableUploadRequest resumableUploadRequest,
      ClientException clientException, ServiceException serviceException) {
    // OSS passes only one of the two exceptions; the other one is null
    LogUtils.debug(activity.TAG, "onFailuere== client"
        + (clientException != null ? clientException.getMessage() : null)
        + "service=="
        + (serviceException != null ? serviceException.getMessage() : null));
    // On failure the progress dialog closes and the user is told that the upload failed.
    progressView.dismiss();
    ToastUtils.show(activity, "上传失败");
  }
}
