/*
 * Carries on the chain of description image uploads in MatchReleasePresenter. Each instance stands
 * for one list element. On success it records the uploaded path on that element and asks the
 * presenter to handle the next index.
 */
package com.obrivex.www.taiji.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.obrivex.www.taiji.api.OssUploader;
import com.obrivex.www.taiji.data.model.NetDescBean;

import java.util.List;

class ImageUploadCallback implements OssUploader.PutObjectCallback {
    final MatchReleasePresenter presenter;
    final NetDescBean bean;
    final List list;
    final int index;

    ImageUploadCallback(MatchReleasePresenter presenter, NetDescBean bean, List list, int index) {
        this.presenter = presenter;
        this.bean = bean;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onSuccess(PutObjectRequest request, OSSResult result, int retryCount) {
        // The bean is the same object as list.get(index), so setting its image here changes the
        // list entry that is later serialized to JSON.
        bean.setImage(request.getBucketName());
        presenter.uploadDescImages(list, index + 1);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException, int retryCount) {
        // On failure the chain ends here: no later index is handled and the release request is
        // never sent.
        presenter.view.showUploadError(serviceException);
    }
}
