/*
 * Response body wrapper whose source counts the bytes read for a ProgressListener, passing type
 * and length through.
 */
package com.obrivex.www.taiji.network;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody body;
    final ProgressListener listener;
    private String tag = "Progress";

    public ProgressResponseBody(ResponseBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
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
        // Builds a new ProgressSource on each call, so each call starts counting from zero.
        return Okio.buffer(new ProgressSource(this,body.source()));
    }

    /**
     * Receives the bytes read so far and the body length, which is -1 when unknown.
     */
    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}
