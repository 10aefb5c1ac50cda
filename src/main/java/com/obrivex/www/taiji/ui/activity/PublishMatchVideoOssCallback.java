/*
 * Completion callback for an OSS put request that uploads an image. On success it builds the image
 * URL from a fixed prefix plus imageName. It then asks the presenter, on the UI thread, to publish
 * the match video with that URL, the description captured at construction, and the activity's
 * matchId, title, name and temp. On failure it shows the error message in a toast.
 */
package com.obrivex.www.taiji.ui.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obrivex.www.taiji.common.ToastUtils;

class PublishMatchVideoOssCallback implements OSSCompletedCallback {
  final PublishMatchVideoActivity activity;

  final String imageName;

  final String description;

  PublishMatchVideoOssCallback(PublishMatchVideoActivity activity, String imageName,
      String description) {
    this.activity = activity;

    this.imageName = imageName;

    this.description = description;
  }

  @Override
  public void onFailure(OSSRequest request, ClientException clientExcepion,
      ServiceException serviceException) {
    handleFailure(((PutObjectRequest) (request)), clientExcepion, serviceException);
  }

  @Override
  public void onSuccess(OSSRequest request, OSSResult result) {
    handleSuccess(((PutObjectRequest) (request)), ((PutObjectResult) (result)));
  }

  public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
    final String imageUrl = "http://image.cdn.example/" + imageName;
    System.out.println("imageUrl==" + imageUrl);
    // OSS completion callbacks may arrive off the main thread, so the presenter call is posted
    // through runOnUiThread.
    activity.runOnUiThread(() -> releaseMatchVideo(imageUrl, description));
  }

  private void releaseMatchVideo(String imageUrl, String description) {
    activity.presenter.releaseMatchVideo( activity.matchId,  activity.title, imageUrl, description,  activity.name,activity.temp);
  }

  /**
   * Client-side failures and service errors are both shown to the user.
   */
  public void handleFailure(PutObjectRequest request, ClientException clientExcepion,
      ServiceException serviceException) {
    // 请求异常。
    if (clientExcepion != null) {
      // 本地异常如网络异常等。
      ToastUtils.show(clientExcepion.getMessage());
    } else if (serviceException != null) {
      // A client exception takes precedence; when both exceptions are null, no toast is shown.
      ToastUtils.show(serviceException.getMessage());
    }
  }
}
