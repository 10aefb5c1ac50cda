/*
 * Lets download progress be observed per URL. Listeners sit in a static map keyed by URL string,
 * and a response whose request URL has an entry gets a DownloadResponseBody that reports to that
 * listener.
 */
package com.obrivex.www.taiji.network;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class JsDownloadInterceptor implements Interceptor {
    /**
     * Shared by all instances and threads, hence the synchronized map; entries remain until
     * unregisterListener removes them.
     */
    public static final Map<String, DownloadListener> LISTENER_MAP = Collections.synchronizedMap(new HashMap<>());
    private DownloadListener listener;
    public static void registerListener(String key, DownloadListener listener){
        LISTENER_MAP.put(key, listener);
    }
    public static void unregisterListener(String key){
        LISTENER_MAP.remove(key);
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        // The key is HttpUrl's normalized form (for example, the host is lowercased), so a
        // registered key must match that form exactly.
        String url = chain.request().url().toString();
        DownloadListener current = LISTENER_MAP.get(url);
        if(current != null) {
            //监控
            return originalResponse.newBuilder().body(new DownloadResponseBody(originalResponse.body(),
                    current, url))
                    .build();
        }
        return originalResponse;

    }
}
