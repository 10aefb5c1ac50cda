/*
 * Forwards OSS progress events for a resumable upload to VideoUploader.UploadCallback. It casts
 * the untyped request to ResumableUploadRequest and passes currentSize and totalSize through
 * unchanged, so any percentage is computed by the caller.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

class UploadProgressAdapter implements OSSProgressCallback {
    final VideoUploader owner;
    final VideoUploader.UploadCallback callback;

    UploadProgressAdapter(VideoUploader owner, VideoUploader.UploadCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onProgress(Object request, long currentSize, long totalSize) {
        this.notifyProgress((ResumableUploadRequest)request, currentSize, totalSize);
    }

    public void notifyProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
        callback.onProgress(request, currentSize, totalSize);
    }
}
