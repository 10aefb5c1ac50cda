/*
 * Tracks a resumable video upload and moves on to the cover upload once it finishes. Progress
 * events become a whole percentage for the progress dialog. Success builds the video URL from the
 * uploaded object key, closes the dialog and asks the activity to upload the cover with the video
 * name and that URL. Failure logs both exception messages and only closes the dialog.
 */
package com.obrivex.www.taiji.ui.activity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.presenter.base.dialog.ProgressDialogFragment;
import com.obrivex.www.taiji.api.VideoUploader;

/**
 * 视频上传监听器
 * */
class VideoUploadCallback implements VideoUploader.UploadCallback {
    final QGPublishVideoActivity activity;
    final ProgressDialogFragment progressView ;
    final String videoName;

    VideoUploadCallback(QGPublishVideoActivity activity, ProgressDialogFragment progressView, String videoName) {
        this.activity = activity;
        this.progressView = progressView;
        this.videoName = videoName;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
        LogUtils.debug(activity.tag , "onProgress = currentSize==" + currentSize + "totalSize==" + totalSize);

        // Multiplies before dividing in long arithmetic, so 512 of 2048 bytes gives 25; a
        // totalSize of 0 throws ArithmeticException.
        int progress = (int) (currentSize * 100 / totalSize);
        LogUtils.debug(activity.tag, "progress" + progress);
        progressView.setProgress(progress);
    }

    @Override
    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        System.out.println("当前线程为==" + Thread.currentThread().getName());
        LogUtils.debug(activity.tag, "onSuccess==" + request.getObjectKey());
        // Uses the key from the finished request under a fixed host prefix.
        String videoUrl = "http://image.media-host.example/" + request.getObjectKey();

        progressView.dismiss();

        activity.uploadCover(videoName, videoUrl);
    }

    @Override
    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
        LogUtils.debug(activity.tag, "onFailuere== client" + (clientException != null ? clientException.getMessage() : null) + "service==" + (serviceException != null ? serviceException.getMessage() : null));
        progressView.dismiss();
    }
}
