/*
 * Forwards one download progress value for owner.outer.message to the proxy's
 * IDownloadMediaMessageCallback; it leaves the callback registered, so progress can be reported
 * many times.
 */
package io.rong.imlib;

import io.rong.imlib.IRongCallback.IDownloadMediaMessageCallback;

class DownloadMediaProgressRunnable implements Runnable {

    final int progress;
    final RongIMClient$94$1 owner;

    DownloadMediaProgressRunnable(RongIMClient$94$1 owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public void run() {
        ((IDownloadMediaMessageCallback) owner.outer.ipcCallbackProxy.callback)
                .onProgress(owner.outer.message, progress);
    }
}
