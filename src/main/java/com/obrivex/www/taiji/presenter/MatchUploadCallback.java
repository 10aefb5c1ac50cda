/*
 * Continues match enrolment once OssUploader reports the upload result. On success it hides
 * loading and sends the enrolment through httpHelper.enroll, using the match and user details
 * captured at construction. On failure it shows the service exception and hides loading. The
 * fields hold those details until the upload returns.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.api.OssUploader;

class MatchUploadCallback implements OssUploader.PutObjectCallback {
    final MatchUploadPresenter presenter;
    final String matchName;
    final String matchId;
    final String userName;
    final String userPhone;

    MatchUploadCallback(MatchUploadPresenter presenter, String matchName, String matchId, String userName, String userPhone) {
        this.presenter = presenter;
        this.matchName = matchName;
        this.matchId = matchId;
        this.userName = userName;
        this.userPhone = userPhone;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult result, int position) {
        // The value sent as the video location is taken from the request's getBucketName.
        String url = request.getBucketName();
        presenter.view.hideLoading();
        // The enrolment request is bound to the presenter's lifecycle, and its result goes to
        // MatchEnrollObserver.
        presenter.httpHelper.enroll(matchName, matchId, url, userName, userPhone)
                .compose(presenter.bindLifecycle())
                .subscribe(new MatchEnrollObserver(this, presenter.view, true));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException
            serviceException, int position) {
        // Both outcomes hide the loading that MatchUploadPresenter.uploadMedia showed.
        presenter.view.showError(serviceException);
        presenter.view.hideLoading();
    }
}
