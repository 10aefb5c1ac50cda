/*
 * Turns an OSS put-object completion into a call on OssUploader.PutObjectCallback for one key. On
 * success it joins the fixed image host prefix with imageKey, logs the result, stores it in the
 * request via setBucketName, and forwards request and result with index 0. On failure it forwards
 * both exceptions with index 1, so the outcomes differ by index as well as by method.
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

final class UrlPutCallback implements OSSCompletedCallback {
    final String imageKey;
    final OssUploader.PutObjectCallback listener;

    UrlPutCallback( final String imageKey, final OssUploader.PutObjectCallback listener) {
        this.imageKey = imageKey;
        this.listener = listener;
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
        this.handleFailure((PutObjectRequest)request, clientException, serviceException);
    }

    /**
     * The casts throw ClassCastException if OSS passes a request or result that is not of the
     * put-object type.
     */
    @Override
    public void onSuccess(OSSRequest request, OSSResult result) {
        this.handleSuccess((PutObjectRequest)request, (PutObjectResult)result);
    }

    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
        String url = "http://image.photo-host.example/" + this.imageKey;
        LogUtils.logWithTag("TAG", "url==" + url);
        request.setBucketName(url);
        this.listener.onSuccess(request, result, 0);
    }

    public void handleFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        this.listener.onFailure(request, clientException, serviceException, 1);
    }
}
