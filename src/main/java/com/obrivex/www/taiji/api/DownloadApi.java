/*
 * Streams a file from any full URL as a raw response body that is not buffered into memory.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface DownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

}
