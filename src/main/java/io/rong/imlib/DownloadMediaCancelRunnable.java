/*
 * Delivers a media download cancellation to the IDownloadMediaMessageCallback in owner.outer's
 * callback proxy, reporting owner.outer.message.
 */
package io.rong.imlib;

import io.rong.imlib.IRongCallback.IDownloadMediaMessageCallback;

class DownloadMediaCancelRunnable implements Runnable {

    final RongIMClient$94$1 owner;

    DownloadMediaCancelRunnable(RongIMClient$94$1 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.outer.ipcCallbackProxy.callback != null) {
            ((IDownloadMediaMessageCallback) owner.outer.ipcCallbackProxy.callback)
                    .onCanceled(owner.outer.message);
            // Clearing the slot means later runnables on the same proxy find no callback and
            // deliver nothing.
            owner.outer.ipcCallbackProxy.callback = null;
        }
    }
}
