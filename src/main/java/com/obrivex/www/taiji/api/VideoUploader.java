/*
 * Starts one resumable OSS upload of a local video and reports progress and completion to a
 * caller-supplied UploadCallback through two small adapters. Each uploadVideo call makes sure a
 * record directory exists on external storage, names the object from the current time, and hands
 * the request asynchronously to the application's shared OSS client.
 */
package com.obrivex.www.taiji.api;

import android.os.Environment;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.obrivex.www.taiji.applicatiom.BaseApp;

import java.io.File;

public class VideoUploader {
    /**
     * This field and completedCallback are overwritten by each uploadVideo call, so an instance
     * keeps only its most recent request and callback.
     */
    private ResumableUploadRequest resumableRequest;
    private OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> completedCallback;
    private String tag = "VideoUploadhHelper";


    private VideoUploader() {
    }
    public static VideoUploader create() {
        return new VideoUploader();
    }
    public void uploadVideo(String videoPath, String token, UploadCallback listener) {
        // The resumable request is given this directory for its upload records.
        String recordDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/oss_record/";
        File recordDir = new File(recordDirectory);
        if (!recordDir.exists()) {
            recordDir.mkdirs();
        }
        // Two calls within the same millisecond would produce the same object name.
        String objectName = "videos/taijidao_"
                + System.currentTimeMillis() + ".mp4";

        resumableRequest = new ResumableUploadRequest("taiji-dao",
                objectName, videoPath,
                recordDirectory);
        // The progress callback is attached to the request before asyncResumableUpload starts it.
        resumableRequest.setProgressCallback(new UploadProgressAdapter(this, listener));
        completedCallback = new UploadCompletionAdapter(this, listener);
        OSS oss = BaseApp.getInstance().getOssClient();
        oss.asyncResumableUpload(resumableRequest, completedCallback);
    }
    public interface UploadCallback {
        void onProgress(ResumableUploadRequest request, long currentSize, long totalSize);

        void onFailure(ResumableUploadRequest request,
                       ClientException clientException, ServiceException serviceException);

        void onSuccess(ResumableUploadRequest request, ResumableUploadResult result);
    }
}
