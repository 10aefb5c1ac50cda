/*
 * Retrofit endpoints for the version check and for file download.
 */
package com.obrivex.www.taiji.api;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.obrivex.www.taiji.data.model.BaseBean;
import com.obrivex.www.taiji.data.model.VersionBean;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface VersionApi {
    // 检查版本更新
    @GET("version/tjd_version")
    Observable<BaseBean<VersionBean>> fetchTjdVersion();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
