/*
 * Adapts an OSS put-object completion to OssUploader.PutObjectCallback for a single image whose
 * key is already known. On success it builds the image URL from the fixed host prefix and
 * imageKey, logs it, writes it into the request with setBucketName, and forwards the request and
 * result with index 0. On failure it forwards both exceptions with index 1.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obrivex.www.taiji.common.LogUtils;

final class ImageUrlPutCallback implements OSSCompletedCallback {
    final String imageKey;
    final OssUploader.PutObjectCallback listener;

    ImageUrlPutCallback(String imageKey, OssUploader.PutObjectCallback listener) {
        this.imageKey = imageKey;
        this.listener = listener;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        this.handleFailure((PutObjectRequest)request, clientException, serviceException);
    }

    /**
     * The casts assume OSS hands back a PutObjectRequest and a PutObjectResult; any other type
     * throws ClassCastException before the listener is reached.
     */
    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        this.handleSuccess((PutObjectRequest)request, (PutObjectResult)result);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        String imageUrl = "http://image.photo-host.example/" + this.imageKey;
        LogUtils.logWithTag("TAG", "imageUrl" + imageUrl);
        request.setBucketName(imageUrl);
        this.listener.onSuccess(request, result, 0);
    }

    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        this.listener.onFailure(request, clientException, serviceException, 1);
    }
}
