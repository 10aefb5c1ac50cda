/*
 * Starts a match enrolment by uploading the chosen media file under the "match" directory with
 * OssUploader. MatchUploadCallback then sends the enrolment itself.
 */
package com.obrivex.www.taiji.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.contract.MatchUploadContract.MatchUploadView;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchUploadPresenter extends BasePresenter<MatchUploadView> {

    public void uploadMedia(String matchName, LocalMedia media, String matchId, String userName, String phone) {
        // This loading state is hidden by MatchUploadCallback on both success and failure.
        view.showLoading();
        String bucketDir = "match";
        OssUploader.uploadFile(bucketDir, media.getPath(), new MatchUploadCallback(this,matchName, matchId, userName, phone));
    }

}
