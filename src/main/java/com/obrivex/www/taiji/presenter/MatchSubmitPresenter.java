package com.obrivex.www.taiji.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.obrivex.www.taiji.mvp.MatchSubmitContract.PublishView;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.ui.base.BasePresenter;

public class MatchSubmitPresenter extends BasePresenter<PublishView> {
    public void submitMatch(LocalMedia file, String userId, String matchTitle,
                            String matchDesc, String userName, String itemName) {
        // Loading stays on during the upload. MatchSubmitUploadCallback hides it on success or failure,
        // and sends the vote only on success.
        view.showLoading();
        OssUploader.uploadFile("match", file.getPath(),
                new MatchSubmitUploadCallback(this, userId, userName,
                        itemName, matchTitle, matchDesc));
    }
}
