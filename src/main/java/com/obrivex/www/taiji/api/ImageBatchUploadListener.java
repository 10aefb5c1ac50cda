/*
 * Runs a chain of image uploads and then merges the new URLs with ones that are already remote.
 * Each success at a given index does one of two things: it starts the upload of localPaths[index +
 * 1] through OssUploader.uploadPart with this same object as callback, or, at the last key, it
 * builds the full URL list and emits it once through the emitter. A failure at any index emits an
 * error and starts no further upload, so the chain stops there. imageKeys and localPaths must be
 * index-aligned, and sourceUrls fixes the output order.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.obrivex.www.taiji.common.LogUtils;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

final class ImageBatchUploadListener implements OssUploader.UploadCallback {
    final List imageKeys;
    final List sourceUrls;
    final ArrayList remoteUrls;
    final ObservableEmitter emitter;
    final ArrayList localPaths;

    ImageBatchUploadListener(List imageKeys, List sourceUrls, ArrayList remoteUrls, ObservableEmitter emitter, ArrayList localPaths) {
        this.imageKeys = imageKeys;
        this.sourceUrls = sourceUrls;
        this.remoteUrls = remoteUrls;
        this.emitter = emitter;
        this.localPaths = localPaths;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result, int index) {
        LogUtils.logInfo("图片上传成功http://image.photo-host.example/" + (String) imageKeys.get(index));
        if (index == imageKeys.size() - 1) {
            String[] uploadedUrls = new String[imageKeys.size()];

            int j;
            for (j = 0; j < imageKeys.size(); ++j) {
                uploadedUrls[j] = "http://image.photo-host.example/" + (String) imageKeys.get(j);
            }

            String[] finalUrls = new String[sourceUrls.size()];
            j = 0;

            int k = 0;
            for (int i = 0; i < sourceUrls.size(); ++i) {
                // Entries starting with "http" take the next remoteUrls item, and all others take
                // the next uploaded URL. For example, sources [http a, local b, http c] with one
                // key give [remote0, prefix+key0, remote1]. This requires no more non-http entries
                // than there are imageKeys.
                if (((String) sourceUrls.get(i)).startsWith("http")) {
                    finalUrls[i] = (String) remoteUrls.get(j);
                    ++j;
                } else {
                    finalUrls[i] = uploadedUrls[k];
                    ++k;
                }
            }

            emitter.onNext(finalUrls);
        } else {
            // The next upload reuses this callback, so the chain moves forward by one image per
            // success.
            OssUploader.uploadPart(imageKeys, index + 1, (String) localPaths.get(index + 1), this);
        }

    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException, int index) {
        emitter.onError(new Throwable("图片上传失败" + (String) localPaths.get(index)));
        LogUtils.logError("图片上传失败" + (String) localPaths.get(index) + clientException + "service:" + serviceException);
    }
}
