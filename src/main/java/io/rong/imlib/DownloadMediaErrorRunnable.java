/*
 * Reports a failed media download to the proxy's IDownloadMediaMessageCallback with the given
 * numeric code, then clears the proxy's callback so no further event reaches it.
 */
package io.rong.imlib;

import io.rong.imlib.IRongCallback.IDownloadMediaMessageCallback;
import io.rong.imlib.RongIMClient.ErrorCode;

class DownloadMediaErrorRunnable implements Runnable {

    /**
     * Raw integer code, turned into an ErrorCode by valueOf only when the runnable runs.
     */
    final int errorCode;
    final RongIMClient$94$1 owner;

    DownloadMediaErrorRunnable(RongIMClient$94$1 owner, int errorCode) {
        this.owner = owner;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        if (owner.outer.ipcCallbackProxy.callback != null) {
            ((IDownloadMediaMessageCallback) owner.outer.ipcCallbackProxy.callback)
                    .onError(owner.outer.message, ErrorCode.valueOf(errorCode));
            owner.outer.ipcCallbackProxy.callback = null;
        }
    }
}
