/*
 * Delivers a finished media download to the proxy's IDownloadMediaMessageCallback and then clears
 * that callback, so later terminal runnables on the same proxy find no receiver.
 */
package io.rong.imlib;

import io.rong.imlib.IRongCallback.IDownloadMediaMessageCallback;
import io.rong.imlib.model.Message;

class DownloadMediaSuccessRunnable implements Runnable {
    /**
     * Passed to onSuccess in place of owner.outer.message, which the cancel and error runnables
     * report.
     */
    final Message innerMessage;
    final RongIMClient$94$1 owner;

    DownloadMediaSuccessRunnable(final RongIMClient$94$1 owner, Message innerMessage) {
        this.owner = owner;
        this.innerMessage = innerMessage;
    }

    @Override
    public void run() {
        if (owner.outer.ipcCallbackProxy.callback != null) {
            ((IDownloadMediaMessageCallback) owner.outer.ipcCallbackProxy.callback)
                    .onSuccess(innerMessage);
            owner.outer.ipcCallbackProxy.callback = null;
        }
    }
}
