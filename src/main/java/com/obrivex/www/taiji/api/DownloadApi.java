package com.obrivex.www.taiji.api;

import b.b.f;
import b.b.w;
import b.b.x;

import io.reactivex.g_2;

import okhttp3.ResponseBody;

public interface DownloadApi {

    /**
     * No path is set in the annotations; the whole target comes from url.
     */
    @w
    @f
    g_2<ResponseBody> downloadFile(@x String url);

}
