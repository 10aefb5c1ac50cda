/*
 * Wraps every response body from its client in a ProgressResponseBody, so the given listener sees
 * bytes read against the total length.
 */
package com.obrivex.www.taiji.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProgressInterceptor implements Interceptor {

    private final ProgressResponseBody.ProgressListener listener;

    public ProgressInterceptor(ProgressResponseBody.ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response originalResponse = chain.proceed(request);
        ResponseBody body = originalResponse.body();

        Response.Builder newBuilder = originalResponse.newBuilder();
        // Responses without a body are passed on unchanged.
        if (body != null){
            newBuilder.body(new ProgressResponseBody(body, listener));
        }
        return newBuilder.build();

    }
}
