/*
 * Carries a registration through the cover image upload. It holds the registrant, pay type, video
 * path and the cover's object key. On success it passes them, with the cover URL, to
 * VideoUploadPresenter.submitRegistration. On failure it shows the error and hides loading, and
 * the registration is not submitted.
 */
package com.obrivex.www.taiji.presenter;

import android.app.Activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obrivex.www.taiji.common.ToastUtils;
import com.obrivex.www.taiji.data.model.RegistrantsBean;

class VideoCoverUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final VideoUploadPresenter presenter;
    /**
     * Object key of the uploaded cover; it is appended to a fixed prefix to form the cover's URL.
     */
    final String imageKey;
    final RegistrantsBean bean;
    final int payType;
    final String videoPath;

    VideoCoverUploadCallback(VideoUploadPresenter presenter, String imageKey, RegistrantsBean bean, int payType, String videoPath) {
        this.presenter = presenter;
        this.imageKey = imageKey;
        this.bean = bean;
        this.payType = payType;
        this.videoPath = videoPath;
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
        handleUploadFailure(putObjectRequest, e, e1);
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
        handleUploadSuccess(putObjectRequest, putObjectResult);
    }

    public void handleUploadSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {

        // The URL is built from the key this callback was given, not from the result object. The
        // submission is then posted to the UI thread of the view's activity, because the upload
        // callback may arrive on another thread. getActivityContext must return an Activity for
        // that cast to hold.
        String imagePath = "http://media.example/" + imageKey;
        System.out.println("imageUrl==" + imagePath);

        ((Activity) presenter.view.getActivityContext()).runOnUiThread(() -> continueSubmit(bean, payType, videoPath, imagePath));
    }

    private void continueSubmit(RegistrantsBean bean, int payType, String videoPath, String imagePath) {
        presenter.submitRegistration(bean, payType, videoPath, imagePath);
    }

    /**
     * Stops the flow: the client or service error text is shown and loading is hidden. Nothing is submitted.
     */
    public void handleUploadFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
        // The client exception's message is preferred; the service exception's message is used
        // only when the client one is null.
        ToastUtils.show(e != null ? e.getMessage() : e1.getMessage());
        presenter.view.hideLoading();
    }
}
