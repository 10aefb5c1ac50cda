/*
 * Receives the result of a resumable image upload for a new moment. On success it builds the
 * image's public URL from the uploaded object key. It then publishes the moment with the view
 * delegate's text and location, that URL and the local image path. Server status 1 shows a toast,
 * posts a SendFriendCircleEvent for other listeners and closes the screen, while any other status
 * shows the server's message. An upload failure hides the loading view and shows an error.
 */
package com.obrivex.www.taiji.presenter.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.api.VideoUploader;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.data.event.SendFriendCircleEvent;
import com.obrivex.www.taiji.data.model.BaseBean;

class MomentImageUploadCallback implements VideoUploader.UploadCallback {
  private final PublishMomentActivity activity;
  private final String imagePath;

  MomentImageUploadCallback(PublishMomentActivity activity, String imagePath) {
    this.activity = activity;
    this.imagePath = imagePath;
  }

  @Override public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
    activity.viewDelegate.hideLoading();
    String moment_url = "http://image.media.example/" + request.getObjectKey();
    LogUtils.debug(activity.logTag, "URL===" + moment_url);
    activity.momentPublisher.publishTopic(activity.viewDelegate.getContent(), activity.viewDelegate.getLocation(), moment_url, new String[] { imagePath })
        .compose(activity.composeTransformer())
        .subscribe(this::handlePublishResult, activity.errorConsumer::accept);
  }

  private void handlePublishResult(BaseBean networkModel) throws Exception {
    // Only status code 1 counts as a successful publish; any other code keeps the screen open.
    if (networkModel.getStatusCode() == 1) {
      activity.viewDelegate.showToast("发布成功");
      org.greenrobot.eventbus.EventBus.getDefault().post(new SendFriendCircleEvent());
      activity.finish();
    } else {
      activity.viewDelegate.showError(networkModel.getMsg());
    }
  }

  @Override
  public void onFailure(ResumableUploadRequest request, ClientException clientExcepion,
      ServiceException serviceException) {
    // On failure the loading view is hidden and an error message is shown.
    activity.viewDelegate.hideLoading();
    LogUtils.debug(activity.logTag, "upload failed: " + clientExcepion + " / " + serviceException);
    activity.viewDelegate.showError("图片上传失败");
  }

  /**
   * Image uploads show no progress, so progress events are ignored.
   */
  @Override public void onProgress(ResumableUploadRequest resumableUploadRequest, long currentSize,
      long totalSize) {

  }
}
