/*
 * Uploads files to object storage, either one file at a time through PutObjectCallback or as a
 * batch through an Observable. The batch factories defer their work until subscription. At that
 * point a sync helper splits the paths into URLs and local files, builds one key per local file,
 * and starts only the first upload through uploadPart. That call gets a listener holding the keys,
 * the original list and the emitter. Every upload goes through the single OSS client returned by
 * BaseApp.
 */
package com.obrivex.www.taiji.api;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.StringUtils;
import com.obrivex.www.taiji.common.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads local files to the "taiji-dao" bucket under keys of the form dir/taijidao_<millis><ext>.
 * Paths starting with "http" are treated as already uploaded.
 */
public class OssUploader {
    // result of one upload within a batch, with its position in the batch
    public interface UploadCallback {
        void onSuccess(OSSRequest request, OSSResult result, int index);

        void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException, int index);
    }

    /**
     * Single-file counterpart of UploadCallback, typed on PutObjectRequest. uploadFile and
     * uploadFileAsync report through it, and uploadFileAsync passes index 0 when it short-circuits
     * a URL.
     */
    public interface PutObjectCallback {
        void onSuccess(PutObjectRequest request, OSSResult result, int index);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException, int index);
    }

    /**
     * Nothing runs until subscription, and each new subscriber repeats the whole upload. Every key
     * gets a .jpg suffix whatever the file type.
     */
    public static Observable<String[]> uploadImages(final List<String> imgPaths, final String mediaType) {
        return Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                OssUploader.uploadImagesSync(imgPaths, mediaType, emitter);
            }
        });
    }

    private static void uploadImagesSync(final List imgPaths, String mediaType, final ObservableEmitter<String[]> subscriber) throws Exception {
        // paths that already are urls are kept, local files are uploaded (stops at the first null)
        ArrayList<String> remoteUrls = new ArrayList<>();
        ArrayList<String> localPaths = new ArrayList<>();
        int i = 0;
        while (true) {
            if (i >= imgPaths.size() || imgPaths.get(i) == null) {
                break;
            }
            if (((String) imgPaths.get(i)).startsWith("http")) {
                remoteUrls.add((String) imgPaths.get(i));
            } else {
                localPaths.add((String) imgPaths.get(i));
            }
            i++;
        }
        List<String> objectKeys = new ArrayList<>(localPaths.size());
        // Adding the index to one timestamp keeps keys distinct within the batch: with now = 1000,
        // three local files get taijidao_1000.jpg, taijidao_1001.jpg and taijidao_1002.jpg under
        // mediaType.
        long now = System.currentTimeMillis();
        for (int i2 = 0; i2 < localPaths.size(); i2++) {
            objectKeys.add(mediaType + "/taijidao_" + (now + i2) + ".jpg");
        }
        // When nothing is local, including an empty input list, the array is sized and filled from
        // the whole input list rather than the scanned prefix. It is emitted once here, and this
        // branch sends no onComplete.
        if (localPaths.size() == 0) {
            String[] imageUrls = new String[imgPaths.size()];
            for (int i3 = 0; i3 < imgPaths.size(); i3++) {
                imageUrls[i3] = (String) imgPaths.get(i3);
            }
            subscriber.onNext(imageUrls);
            return;
        }
        // Only the first local file is started here, at position 0. The emitter is handed to the
        // listener rather than signalled in this method.
        uploadPart(objectKeys, 0, localPaths.get(0), new ImageBatchUploadListener(objectKeys, imgPaths, remoteUrls, subscriber, localPaths));
    }

    /**
     * Like uploadImages, but keys keep each file's own suffix and the batch is tracked by
     * ImageBatchUploadTracker.
     */
    public static Observable<String[]> uploadImagesToDir(final String dir, final List<String> imgPaths) {
        return Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                OssUploader.uploadImagesWithExtSync(imgPaths, dir, emitter);
            }
        });
    }

    /**
     * Uploads videos to dir, one after another, keeping each file's suffix; emits their URLs in
     * the order given. Paths that already are URLs are kept, and an empty list emits an empty
     * array.
     */
    public static Observable<String[]> uploadVideos(final String dir, final ArrayList<String> videoPaths) {
        return Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(ObservableEmitter<String[]> emitter) throws Exception {
                OssUploader.uploadImagesWithExtSync(videoPaths, dir, emitter);
            }
        });
    }

    /**
     * Uses the same split and key scheme as uploadImagesSync; only the suffix, taken from each
     * local path, and the tracker class differ.
     */
    private static void uploadImagesWithExtSync(final List imgPaths, final String dir, final ObservableEmitter<String[]> subscriber) throws Exception {
        final ArrayList<String> remoteUrls = new ArrayList<>();
        final ArrayList<String> localPaths = new ArrayList<>();
        int i = 0;
        while (true) {
            if (i >= imgPaths.size() || imgPaths.get(i) == null) {
                break;
            }
            if (((String) imgPaths.get(i)).startsWith("http")) {
                remoteUrls.add((String) imgPaths.get(i));
            } else {
                localPaths.add((String) imgPaths.get(i));
            }
            i++;
        }
        final List<String> objectKeys = new ArrayList<>(localPaths.size());
        long now = System.currentTimeMillis();
        for (int i2 = 0; i2 < localPaths.size(); i2++) {
            // The key and the local path share index i2, so objectKeys.get(n) is the key for
            // localPaths.get(n).
            objectKeys.add(dir + "/taijidao_" + (now + i2) + StringUtils.getFileSuffix(localPaths.get(i2)));
        }
        if (localPaths.size() == 0) {
            String[] imageUrls = new String[imgPaths.size()];
            for (int i3 = 0; i3 < imgPaths.size(); i3++) {
                imageUrls[i3] = (String) imgPaths.get(i3);
            }
            subscriber.onNext(imageUrls);
            return;
        }
        uploadPart(objectKeys, 0, localPaths.get(0), new ImageBatchUploadTracker(objectKeys, imgPaths, remoteUrls, subscriber, localPaths));
    }

    public static void uploadPart(final List<String> objectKeys, int uploadPosition, String filePath, final UploadCallback progressCallback) {
        LogUtils.log("upload:", filePath);
        // uploadPosition must be a valid index into objectKeys. The key, not filePath, decides
        // whether anything is sent, so a key that begins with http returns without any callback.
        String key = objectKeys.get(uploadPosition);
        if (key.startsWith("http")) {
            return;
        }
        PutObjectRequest put = new PutObjectRequest("taiji-dao", key, filePath);
        // The put is asynchronous, and IndexedPutCallback carries uploadPosition so the outcome is
        // reported with its batch index.
        BaseApp.getInstance().getOssClient().asyncPutObject(put, new IndexedPutCallback(progressCallback, uploadPosition));
    }

    public static void uploadFile(String dir, String filePath, final PutObjectCallback progressCallback) {
        LogUtils.log("upload:", filePath);
        // The key is dir/taijidao_<millis> plus the extension from getFileExtension, so a dir that
        // itself starts with http yields a key that is skipped below without calling
        // progressCallback.
        String objectKey = dir + "/taijidao_" + (System.currentTimeMillis() + 0) + getFileExtension(filePath);
        if (objectKey.startsWith("http")) {
            return;
        }
        PutObjectRequest put = new PutObjectRequest("taiji-dao", objectKey, filePath);
        // ImageUrlPutCallback is built with the key as well as the caller's callback.
        BaseApp.getInstance().getOssClient().asyncPutObject(put, new ImageUrlPutCallback(objectKey, progressCallback));
    }

    public static void uploadFileAsync(String filePath, final PutObjectCallback progressCallback) {
        LogUtils.log("upload:", filePath);
        // a url needs no upload and is reported as done
        if (filePath.startsWith("http")) {
            // The request names the URL as bucket, key and path, and the result is empty. The
            // callback runs synchronously on the caller's thread, with no upload started.
            progressCallback.onSuccess(new PutObjectRequest(filePath, filePath, filePath), new PutObjectResult(), 0);
            return;
        }
        // Unlike uploadFile, the folder is fixed to taiji.
        String objectKey = "taiji/taijidao_" + (System.currentTimeMillis() + 0) + getFileExtension(filePath);
        if (objectKey.startsWith("http")) {
            return;
        }
        PutObjectRequest put = new PutObjectRequest("taiji-dao", objectKey, filePath);
        BaseApp.getInstance().getOssClient().asyncPutObject(put, new UrlPutCallback(objectKey, progressCallback));
    }

    /**
     * Returns everything from the last dot, dot included: "/sdcard/clip.mp4" gives ".mp4", but
     * "/a.b/file" gives ".b/file". The path must contain a dot, because lastIndexOf returns -1
     * otherwise and substring(-1) throws StringIndexOutOfBoundsException.
     */
    public static String getFileExtension(String filePath) {
        int index = filePath.lastIndexOf(".");
        return filePath.substring(index, filePath.length());
    }
}
