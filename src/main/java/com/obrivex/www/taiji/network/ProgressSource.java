/*
 * Forwards reads and, after every read, reports the total bytes so far and the content length.
 */
package com.obrivex.www.taiji.network;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

class ProgressSource extends ForwardingSource {
    final ProgressResponseBody outer;
    long totalBytes = 0;

    ProgressSource(ProgressResponseBody progressResponseBody, Source delegate) {
        super(delegate);
        outer = progressResponseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        final long bytesRead = super.read(sink, byteCount);
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        totalBytes += bytesRead == -1 ? 0 : bytesRead;
        // Also called on the final -1 read with the total unchanged: reads of 8192 and 1808 bytes
        // of a 10000-byte body report 8192, then 10000 twice.
        outer.listener.onProgress(totalBytes, outer.contentLength());
        return bytesRead;

    }
}
