/*
 * Uploads a music item's file asynchronously and then publishes it. uploadMusic shows loading and
 * hands the file's uri to OssUploader with a MusicUploadCallback that holds this presenter and the
 * item; releaseMusic hides that loading and posts the item's title and uri to the release request.
 */
package com.obrivex.www.taiji.presenter;

import com.obrivex.www.taiji.mvp.MusicContract.MusicView;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.data.model.Music;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MusicUploadPresenter extends BasePresenter<MusicView> {

    public void uploadMusic(Music item) {
        view.showLoading();
        OssUploader.uploadFileAsync(item.getUri(),
                new MusicUploadCallback(this, item));
    }

    final void releaseMusic(Music item) {
        view.hideLoading();
        subscribe(httpHelper.releaseMusic(item.getTitle(), item.getUri()),
                new MusicReleaseObserver(this, view, true));
    }
}
