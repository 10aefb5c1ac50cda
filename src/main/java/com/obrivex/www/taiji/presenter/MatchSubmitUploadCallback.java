/*
 * Continues a match entry submission after an OSS upload. On success it hides the loading state
 * and posts the vote entry with the user and match details captured at construction, passing the
 * reply to MatchVoteObserver; on failure it reports the service exception to the view and hides
 * loading. The six fields are fixed when the callback is built, so one callback serves one
 * submission.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.api.OssUploader;

class MatchSubmitUploadCallback implements OssUploader.PutObjectCallback {
    final String matchDesc;
    final String matchTitle;
    final MatchSubmitPresenter presenter;
    final String userId;
    final String userName;
    final String itemName;

    MatchSubmitUploadCallback(MatchSubmitPresenter presenter, String userId, String userName,
                         String itemName, String matchTitle, String matchDesc) {
        this.presenter = presenter;
        this.userId = userId;
        this.userName = userName;
        this.itemName = itemName;
        this.matchTitle = matchTitle;
        this.matchDesc = matchDesc;
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, OSSResult result, int index) {
        // The bucket name of the finished request is what addVote receives as the entry's
        // location.
        String uri = putObjectRequest.getBucketName();
        this.presenter.view.hideLoading();
        // The first argument is always an empty string. MatchVoteObserver is given this callback
        // rather than the presenter.
        this.presenter.httpHelper.addVote("", userId, uri, userName,
                itemName, matchTitle, matchDesc)
                .compose(this.presenter.applySchedulers())
                .subscribe(new MatchVoteObserver(this, this.presenter.view, true));
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException, int index) {
        // The view receives only serviceException; clientException is not forwarded.
        this.presenter.view.onUploadFailed(serviceException);
        this.presenter.view.hideLoading();
    }
}
