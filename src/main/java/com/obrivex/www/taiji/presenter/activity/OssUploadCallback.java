/*
 * Completes a video upload in two steps: an OSS put-object callback reports the stored file, then
 * the video details are sent to the app's server. On success, the object key given to the
 * constructor, not the request's key, becomes a public URL. The server call then runs on the UI
 * thread with that URL, the description, and the title, content, plate name and game id read from
 * the activity. Server status 1 opens the release-success screen and finishes the activity. Every
 * outcome, including OSS or network failure, shows a toast and hides the loading view.
 */
package com.obrivex.www.taiji.presenter.activity;

import android.content.Intent;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.UploadVideoBean;

class OssUploadCallback implements OSSCompletedCallback {
  private final UploadActivity activity;
  private final String objectKey;
  private final String description;

  OssUploadCallback(UploadActivity activity, String objectKey, String description) {
    this.activity = activity;
    this.objectKey = objectKey;
    this.description = description;
  }

  @Override
  public void onFailure(OSSRequest request, ClientException clientException,
      ServiceException serviceException) {
    // The casts assume this callback is registered only for put-object requests; any other request
    // type would throw ClassCastException.
    handleOssError((PutObjectRequest) request, clientException, serviceException);
  }

  @Override public void onSuccess(OSSRequest request, OSSResult result) {
    onObjectPutSuccess((PutObjectRequest) request, (PutObjectResult) result);
  }

  public void onObjectPutSuccess(PutObjectRequest request, PutObjectResult result) {
    String imageUrl = "http://image.media.example/" + objectKey;
    System.out.println("imageUrl==" + imageUrl);
    // the OSS callback runs off the main thread
    activity.runOnUiThread(() -> uploadVideoInfo(imageUrl, description));
  }

  private void uploadVideoInfo(String imageUrl, String description) {
    activity.uploadApi.publishVideo(imageUrl, description, activity.title, activity.content,
        activity.plateName, activity.gameId)
        .compose(activity.composeTransformer())
        .subscribe(this::handleUploadResult, this::handleUploadError);
  }

  private void handleUploadResult(UploadVideoBean uploadVideoBean) throws Exception {
    // The server message is shown whatever the status code.
    ToastUtils.show(uploadVideoBean.getMsg());
    System.out.println("code==" + uploadVideoBean.getCode());
    if (uploadVideoBean.getStatusCode() == 1) {
      activity.startActivity(new Intent(activity, ReleaseSuccessActivity.class));
      activity.finish();
    }
    // Loading is hidden on both branches, including after finish.
    activity.hideLoading();
  }

  private void handleUploadError(Throwable throwable) throws Exception {
    ToastUtils.show(throwable.getMessage());
    activity.hideLoading();
  }

  public void handleOssError(PutObjectRequest request, ClientException clientException,
      ServiceException serviceException) {
    // OSS passes only one of the two exceptions; the other one is null
    String message = clientException != null ? clientException.getMessage()
        : serviceException != null ? serviceException.getMessage() : null;
    // When neither exception is set, the toast gets a null message.
    ToastUtils.show(message);
    activity.hideLoading();
  }
}
