/*
 * Wraps a response body so that reading it goes through a DownloadSource, which reports progress
 * for the given url to the listener. Content type and length come unchanged from the wrapped body.
 */
package com.obrivex.www.taiji.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public class DownloadResponseBody extends ResponseBody {
    ResponseBody body;
    DownloadListener listener;
    String url;
    private BufferedSource source;


    public DownloadResponseBody(ResponseBody body, DownloadListener listener, String url) {
        this.body = body;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created once and cached, so repeated source() calls share one byte count instead of
        // restarting it.
        if (source == null) {
            source = Okio.buffer(wrapSource(body.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {
        return new DownloadSource(this, source);
    }
}
