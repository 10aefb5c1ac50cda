/*
 * Links an OSS object upload to the release step for one Music item. On success, the music's URI
 * is set from the finished put request and the presenter releases that same Music object. On
 * failure, only the loading indicator is hidden, so no release request is made.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.data.model.Music;

class MusicUploadCallback implements OssUploader.PutObjectCallback {
    final MusicUploadPresenter presenter;
    final Music music;

    MusicUploadCallback(MusicUploadPresenter presenter, Music music) {
        this.presenter = presenter;
        this.music = music;
    }

    @Override
    public void onSuccess(PutObjectRequest putObjectRequest, OSSResult result, int index) {
        String url = putObjectRequest.getBucketName();
        this.music.setUri(url);
        this.presenter.releaseMusic(this.music);
    }

    @Override
    public void onFailure(PutObjectRequest putObjectRequest,
                          ClientException clientException,
                          ServiceException serviceException, int index) {
        // The loading indicator shown for the upload has to be closed here, because no later
        // request will follow and close it.
        this.presenter.view.hideLoading();
    }
}
