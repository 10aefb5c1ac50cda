/*
 * Continues a one-at-a-time photo upload for OfflineMatchReleasePresenter. On success it
 * overwrites the entry at its own index in the shared photo list with the request's bucket name,
 * then asks the presenter to upload from the next index. On failure it shows the error and hides
 * loading, and later photos are not uploaded.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.mvp.PublishGameContract;
import com.obrivex.www.taiji.api.OssUploader;

import java.util.List;

class MatchPhotoUploadCallback implements OssUploader.PutObjectCallback {
    final List photoList;
    final OfflineMatchReleasePresenter presenter;
    /**
     * This is the list slot this upload fills; the callback's own index argument is not used.
     */
    final int index;

    MatchPhotoUploadCallback(OfflineMatchReleasePresenter presenter, List photoList, int index) {
        this.presenter = presenter;
        this.photoList = photoList;
        this.index = index;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult ossResult, int index) {
        // Mutates the caller's list in place, so earlier slots already hold uploaded values when
        // later uploads run.
        photoList.set(this.index, request.getBucketName());
        presenter.uploadPhotos(photoList, this.index + 1);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int index) {
        PublishGameContract.PublishGameView view = presenter.view;
        // A service exception is preferred over a client exception when both are present.
        view.showError(serviceException != null ? serviceException : clientException);
        view.hideLoading();
    }
}
