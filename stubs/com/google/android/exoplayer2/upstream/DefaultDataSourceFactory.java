/*
 * Stand-in for ExoPlayer 2.8's upstream.DefaultDataSourceFactory (ExoPlayer is not served by
 * Maven Central): keeps the user agent it would send for http(s) media.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent,
            TransferListener<? super DataSource> listener) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
