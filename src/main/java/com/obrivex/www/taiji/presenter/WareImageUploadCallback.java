/*
 * Handles the cover-image upload that starts a ware release. On success it stores the request's
 * bucket name as the presenter's coverUrl, resets uploadedUrls and starts the gallery chain at
 * index 0. On failure it hides loading and shows a message, and no gallery image or submit
 * follows.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.mvp.WareReleaseContract;
import com.obrivex.www.taiji.api.OssUploader;

import java.util.List;

class WareImageUploadCallback implements OssUploader.PutObjectCallback {
    final List mediaList;
    final WareReleasePresenter presenter;

    WareImageUploadCallback(WareReleasePresenter presenter, List mediaList) {
        this.presenter = presenter;
        this.mediaList = mediaList;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult ossResult, int index) {
        presenter.coverUrl = request.getBucketName();
        // Clearing here drops entries left from an earlier release attempt, so the submitted list
        // holds only this attempt's gallery.
        presenter.uploadedUrls.clear();
        presenter.uploadImages(mediaList, 0);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int index) {
        WareReleaseContract.PostTradeView view = presenter.view;
        view.hideLoading();
        // Only the client exception's message is shown; any other failure gets the fixed fallback
        // text.
        if (clientException != null && clientException.getMessage() != null) {
            view.showMessage(clientException.getMessage());
        } else {
            view.showMessage("上传失败");
        }
    }
}
