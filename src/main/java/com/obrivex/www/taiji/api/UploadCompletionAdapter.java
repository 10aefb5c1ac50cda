/*
 * Bridges the OSS completion callback of a resumable upload to VideoUploader.UploadCallback. Each
 * generic request and result is cast to its resumable-upload type and passed on unchanged. A
 * request or result of another type would throw ClassCastException before the caller is reached.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

class UploadCompletionAdapter implements OSSCompletedCallback {
    final VideoUploader owner;
    final VideoUploader.UploadCallback callback;

    UploadCompletionAdapter(VideoUploader owner, VideoUploader.UploadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        this.notifyFailure((ResumableUploadRequest)request, clientException, serviceException);
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        this.notifySuccess((ResumableUploadRequest)request, (ResumableUploadResult)result);
    }

    /**
     * Nothing else happens on success: the caller gets the exact request and result objects that
     * OSS produced.
     */
    public void notifySuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        callback.onSuccess(request, result);
    }

    public void notifyFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
        callback.onFailure(request, clientException, serviceException);
    }
}
