/*
 * Counts bytes as a download body is read. It reports a percentage to the listener on every read
 * and calls onComplete at end of stream. At most every 200 ms it also posts a
 * FilmDownloadProgressEvent on EventBus with url, speed, percent and byte counts.
 */
package com.obrivex.www.taiji.network;

import com.obrivex.www.taiji.data.event.filmDownload.FilmDownloadProgressEvent;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class DownloadSource extends ForwardingSource {
    final DownloadResponseBody outer;
    long totalBytes = 0;
    long lastTime = 0;
    long speed = 0;
    long bytesSinceLast = 0;

    DownloadSource(DownloadResponseBody downloadResponseBody, Source delegate) {
        super(delegate);
        outer = downloadResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        final long bytesRead = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        totalBytes += bytesRead != -1 ? bytesRead : 0;
        if (outer.listener != null) {
            if (bytesRead != -1) {
                final long contentLength = outer.body.contentLength();
                // Percent of bytes so far: 2,500,000 of 10,000,000 gives 25, and an unknown length
                // (-1) gives 0.
                final int percent = contentLength < 0 ? 0 : (int) (totalBytes * 100 / contentLength);
                // lastTime starts at 0, so the first read always posts, with speed 0. After that,
                // speed is the bytes since the last post divided by elapsed milliseconds, e.g.
                // 300,000 bytes over 250 ms gives 1200.
                if (System.currentTimeMillis() - lastTime >= 200){
                    speed = bytesSinceLast /( System.currentTimeMillis() - lastTime);
                    bytesSinceLast = 0;
                    lastTime = System.currentTimeMillis();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FilmDownloadProgressEvent(
                            outer.url,
                            speed,
                            percent,
                            totalBytes,
                            outer.body.contentLength()));
                }else {
                    bytesSinceLast += bytesRead != -1 ? bytesRead : 0;
                }

                outer.listener.onProgress(
                        percent);
            } else {
                // Reached when the delegate returns -1, that is, when the reader has drained the
                // stream.
                outer.listener.onComplete();
            }
        }
        return bytesRead;
    }

}
