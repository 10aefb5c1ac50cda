/*
 * Uploads images one after another and rebuilds a URL list in the callers' original order for an
 * RxJava emitter. After each success, OssUploader.uploadPart is called for index + 1 with this
 * object as callback, so all five fields are shared across the whole chain. At the final index,
 * URLs are built from imageKeys with a fixed host prefix, interleaved with remoteUrls, and emitted
 * with onNext.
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

// Recursive batch uploader: uploads each image in turn, and on completion of
// the last one aggregates results and emits them to the emitter.
final class ImageBatchUploadTracker implements OssUploader.UploadCallback {
    final List imageKeys;
    final List sourceUrls;
    final ArrayList remoteUrls;
    final ObservableEmitter emitter;
    final ArrayList localPaths;

    ImageBatchUploadTracker(List imageKeys, List sourceUrls, ArrayList remoteUrls,
                            ObservableEmitter emitter, ArrayList localPaths) {
        this.imageKeys = imageKeys;
        this.sourceUrls = sourceUrls;
        this.remoteUrls = remoteUrls;
        this.emitter = emitter;
        this.localPaths = localPaths;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult result, int index) {
        LogUtils.logInfo("图片上传成功http://image.photo-host.example/" + (String) this.imageKeys.get(index));
        // Each upload after the first is started from the previous success, so this branch runs
        // only after every earlier index has succeeded.
        if (index == this.imageKeys.size() - 1) {
            String[] uploadedUrls = new String[this.imageKeys.size()];

            int j;
            for (j = 0; j < this.imageKeys.size(); ++j) {
                uploadedUrls[j] = "http://image.photo-host.example/" + (String) this.imageKeys.get(j);
            }

            String[] finalUrls = new String[this.sourceUrls.size()];
            j = 0;
            int k = 0;

            // Here j counts the remote entries used and k the uploaded ones. For example,
            // sourceUrls [local x, http y] with keys [k0] and remoteUrls [r0] yield [prefix + k0,
            // r0].
            for (int i = 0; i < this.sourceUrls.size(); ++i) {
                if (((String) this.sourceUrls.get(i)).startsWith("http")) {
                    finalUrls[i] = (String) this.remoteUrls.get(j);
                    ++j;
                } else {
                    finalUrls[i] = uploadedUrls[k];
                    ++k;
                }
            }

            this.emitter.onNext(finalUrls);
        } else {
            OssUploader.uploadPart(this.imageKeys, index + 1, (String) this.localPaths.get(index + 1), this);
        }
    }

    @Override
    public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException, int index) {
        // The error is emitted before logging, and the message carries the failed index's local
        // path. No next upload is started, so later images are never sent.
        this.emitter.onError(new Throwable("图片上传失败" + (String) this.localPaths.get(index)));
        LogUtils.logError("图片上传失败" + (String) this.localPaths.get(index) + clientException + "service:" + serviceException);
    }
}
