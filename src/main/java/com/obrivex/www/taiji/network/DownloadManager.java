/*
 * Downloads a file with RxJava and Retrofit, writes it to a taiji folder on external storage, then
 * asks the media scanner to index it. A caller must first register a DownloadListener in
 * JsDownloadInterceptor under the exact request URL. The interceptor on this client then wraps the
 * response so that reading the stream drives the listener's progress and completion callbacks. The
 * request runs on the io scheduler and the file write on the computation scheduler.
 */
package com.obrivex.www.taiji.network;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.LogUtils;
import com.obrivex.www.taiji.api.DownloadApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * Describe: js下载管理类
 */
public class DownloadManager {
    /**
     * No converter factory is added, so the API can only return types that Retrofit handles
     * itself, such as ResponseBody.
     */
    private Retrofit retrofit;

    private DownloadManager() {
        retrofit = new Retrofit.Builder()
                .baseUrl("http://downloads.example/")
                .client(buildClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static class SingletonHolder {
        /**
         * Created once, on the first getInstance call, through class initialization.
         */
        private static DownloadManager instance = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return DownloadManager.SingletonHolder.instance;
    }

    private OkHttpClient buildClient() {
        JsDownloadInterceptor interceptor = new JsDownloadInterceptor();

        return new OkHttpClient.Builder().addInterceptor(interceptor).retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS).build();
    }

    public void download(final String url, final String filmId, String fileName) throws Exception {

        // Fails before any network work when no listener is registered for this url; the key must
        // equal the one the interceptor looks up.
        if (JsDownloadInterceptor.LISTENER_MAP.get(url) == null) {
            throw new Exception("please set a linstener in JsDownloadInterceptor$LISTENER_MAP");
        }

        final DownloadListener downloadListener = JsDownloadInterceptor.LISTENER_MAP.get(url);
        // onStart runs synchronously on the calling thread, before the request is subscribed.
        downloadListener.onStart();

        retrofit.create(DownloadApi.class)
                .downloadFile(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(
                        responseBody -> {
                            // Only passes the raw stream on; the bytes are pulled later by
                            // writeFile, and that is when DownloadSource reports progress.
                            return extractStream(responseBody);
                        }
                )
                .observeOn(Schedulers.computation())
                .doOnNext(
                        is->{
                            // The stream is read on a computation thread, so onProgress,
                            // onComplete and write errors reach the listener off the main thread.
                            saveStream(filmId, fileName, is, downloadListener);
                        }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o->consume(o),
                        throwable -> {
                            logError(throwable);
                            // String.valueOf turns a null message into "null" instead of throwing.
                            downloadListener.onError(String.valueOf(throwable.getMessage()));
                        });
    }

    private static InputStream extractStream(ResponseBody responseBody) throws Exception{
        return responseBody.byteStream();
    }

    private void saveStream(String filmId, String filmName, InputStream inputStream, DownloadListener listener) throws Exception {
        writeFile(inputStream, filmId, "/"+filmName, listener);
    }

    /**
     * The terminal step does nothing; all the work happens in doOnNext.
     */
    private static void consume(InputStream is) throws Exception{}

    private static void logError(Throwable throwable) throws Exception{
        throwable.printStackTrace();
    }




    private void writeFile(InputStream inputStream, String filmId, String fileName, DownloadListener listener) {
        // Example: fileName "clip" arrives as "/clip" and is saved as taiji/clip.MP4 under
        // external storage; mkdir creates only that one folder.
        File dir = new File(Environment.getExternalStorageDirectory(), "taiji");
        if (!dir.exists()) {
            dir.mkdir();
        }
        File file = new File(dir, fileName + ".MP4");
        LogUtils.log(file.getAbsolutePath());
        try (InputStream in = inputStream; FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            int hasRead = -1;
            while ((hasRead = inputStream.read(buffer))!=-1){
                fos.write(buffer, 0, hasRead);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            listener.onError("FileNotFoundException");
        } catch (IOException e) {
            listener.onError("IOException");
        }
        MediaScannerConnection.scanFile(BaseApp.getInstance(),
                new String[]{file.getAbsolutePath()}, null, null);

        Uri.fromFile(file);

    }

}
