/*
 * Handles the end of a cover-image upload to object storage and, on success, publishes the video
 * through the activity's presenter. The storage callback casts to the put-object types and
 * forwards to typed handlers. Success builds the public image URL from the stored object key and
 * moves to the UI thread to call publish with the activity's extra data, title, content and
 * student ids. Failure only shows a toast with the exception message.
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

/**
 * 图片上传回调
 */

class ImageUploadCallback implements OSSCompletedCallback {
    final QGPublishVideoActivity activity;
    final String objectKey;
    /**
     * Passed to the presenter as the subject id; the published title comes from the activity
     * instead.
     */
    final String title;

    ImageUploadCallback(QGPublishVideoActivity activity, String objectKey, String title) {
        this.activity = activity;
        this.objectKey = objectKey;
        this.title = title;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        onImageUploadError((PutObjectRequest) request, clientException, serviceException);
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        onImageUploaded((PutObjectRequest) request, (PutObjectResult) result);
    }

    public void onImageUploaded(final PutObjectRequest request, PutObjectResult result) {
        // Built from the constructor's objectKey rather than from the request, with a fixed host
        // prefix.
        final String imageUrl = "http://image.media-host.example/" + objectKey;
        System.out.println("imageUrl==" + imageUrl);
        final String subjectId = title;
        activity.runOnUiThread(() -> publishVideo(
                imageUrl, subjectId));
    }

    private void publishVideo(String imageUrl, String subjectId) {
        activity.presenter.publish(
                activity.extraData,
                activity.title,
                activity.content,
                imageUrl,
                subjectId,
                activity.studentIds);
    }

    /**
     * Needs at least one of the two exceptions to be non-null, or reading the message throws.
     */
    public void onImageUploadError(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // 客户端异常为空时为服务端异常
        ToastUtils.show(clientException != null ? clientException.getMessage() : serviceException.getMessage());
    }
}
