/*
 * Resumes a match release once the cover upload to OSS ends. Success calls
 * MatchReleasePresenter.releaseMatch, and failure reports the error and ends the loading state.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.api.OssUploader;

class CoverUploadCallback implements OssUploader.PutObjectCallback {
    final MatchReleasePresenter presenter;

    CoverUploadCallback(MatchReleasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult result, int retryCount) {
        // The request's bucket name goes into the videos slot of releaseMatch. The other arguments
        // are the form values that submitRelease stored in the presenter's fields.
        presenter.releaseMatch(presenter.title, presenter.cover, request.getBucketName(), presenter.venue, presenter.startTime, presenter.endTime, presenter.contact, presenter.phone, presenter.address, presenter.remark);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException, int retryCount) {
        // Only the service exception reaches the view; the client exception is not passed on.
        presenter.view.showUploadError(serviceException);
        presenter.view.hideLoading();
    }
}
