/*
 * Continues WareReleasePresenter's sequential gallery upload. On success it appends the request's
 * bucket name to the presenter's uploadedUrls and calls uploadImages with the stored index. This
 * keeps the uploads serial, and their entries follow the media order.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.mvp.WareReleaseContract;
import com.obrivex.www.taiji.api.OssUploader;

import java.util.List;

class WareImageIndexedUploadCallback implements OssUploader.PutObjectCallback {
    final List mediaList;
    final WareReleasePresenter presenter;
    /**
     * Holds the next position to process; the presenter passes index + 1 when it creates this
     * callback.
     */
    final int index;

    WareImageIndexedUploadCallback(WareReleasePresenter presenter, List mediaList, int index) {
        this.presenter = presenter;
        this.mediaList = mediaList;
        this.index = index;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult ossResult, int index) {
        String url = request.getBucketName();
        // Example: for media [local a, remote b], a uploads with stored index 1, then this adds
        // a's entry, uploadImages(1) adds b directly, and index 2 past the end triggers
        // submitWare.
        presenter.uploadedUrls.add(url);
        // The callback's own index argument is ignored; only the stored field drives the chain.
        presenter.uploadImages(mediaList, this.index);
    }

    /**
     * A failure ends loading, shows a message and ends the chain: no later images are uploaded
     * and nothing is submitted.
     */
    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int index) {
        WareReleaseContract.PostTradeView view = presenter.view;
        view.hideLoading();
        // A service exception's message is never shown; without a client message a fixed fallback
        // text is displayed.
        if (clientException != null && clientException.getMessage() != null) {
            view.showMessage(clientException.getMessage());
        } else {
            view.showMessage("上传失败");
        }
    }
}
