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

  /**
   * Loading is hidden as soon as the upload ends, before the publish request starts.
   */
  @Override public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
    activity.helper.hideLoading();
    // The public URL is the fixed host prefix plus the uploaded object key.
    String moment_url = "http://image.media.example/" + request.getObjectKey();
    LogUtils.debug(activity.logTag, "URL===" + moment_url);
    String userId = activity.helper.getUserId();
    String token = activity.helper.getToken();
    // The moment is published with this single image path as its only media.
    activity.momentPublisher.publish(userId, token, moment_url, new String[] { imagePath })
        .a(activity.composeTransformer())
        .a(this::handlePublishResult, activity.errorConsumer::accept);
  }

  /**
   * Status 1 shows a toast, posts a SendFriendCircleEvent and closes the screen. Any other status
   * shows the server message, and the screen stays open.
   */
  private void handlePublishResult(BaseBean networkModel) throws Exception {
    if (networkModel.getStatusCode() == 1) {
      activity.helper.showToast("发布成功");
      org.greenrobot.eventbus.c.a().c(new SendFriendCircleEvent());
      activity.finish();
    } else {
      activity.helper.showError(networkModel.getMsg());
    }
  }

  @Override
  public void onFailure(ResumableUploadRequest request, ClientException clientExcepion,
      ServiceException serviceException) {
    // On failure only the loading view is hidden. No message is shown.
    activity.helper.hideLoading();
  }

  @Override public void onProgress(ResumableUploadRequest resumableUploadRequest, long currentSize,
      long totalSize) {

  }
}
