/*
 * Receives events from the resumable video upload that VideoUploadPresenter.uploadVideo starts. It
 * keeps the registration data and payment type so the chain can go on to the cover image once the
 * video is stored. Progress events are ignored.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.data.model.RegistrantsBean;
import com.obrivex.www.taiji.api.VideoUploader;

class VideoUploadListener implements VideoUploader.UploadCallback {
    final VideoUploadPresenter presenter;
    final RegistrantsBean bean;
    final int payType;

    VideoUploadListener(VideoUploadPresenter presenter, RegistrantsBean bean, int payType) {
        this.presenter = presenter;
        this.bean = bean;
        this.payType = payType;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {

    }

    @Override
    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        // The public video address is the fixed host prefix followed by the object key of the
        // finished request.
        String videoPath = "http://media.example/" + request.getObjectKey();
        presenter.uploadCover(bean, payType, videoPath);
    }

    @Override
    public void onFailure(ResumableUploadRequest request, ClientException e, ServiceException e1) {
        // Failure ends the chain here, so no cover upload or entry request follows.
        presenter.view.showToast("上传失败");
        presenter.view.hideLoading();
    }
}
