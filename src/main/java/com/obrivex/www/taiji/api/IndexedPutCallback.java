/*
 * Binds a fixed index to an OSS put-object completion, so that an OssUploader.UploadCallback
 * learns which item of a batch finished. Both outcomes cast the generic request and result to
 * their put-object types and forward them unchanged, together with the index given at
 * construction.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

final class IndexedPutCallback implements OSSCompletedCallback {
    final OssUploader.UploadCallback listener;
    /**
     * This value is passed unchanged to both callbacks, so the same index is reported whether the
     * put succeeded or failed.
     */
    final int index;

    IndexedPutCallback(OssUploader.UploadCallback listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        this.handleFailure((PutObjectRequest)request, clientException, serviceException);
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        this.handleSuccess((PutObjectRequest)request, (PutObjectResult)result);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        listener.onSuccess(request, result, index);
    }

    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        listener.onFailure(request, clientException, serviceException, index);
    }
}
