/*
 * Queries whether a user is blacklisted by calling mLibHandler.getBlacklistStatus with a
 * RongIMClient$117$1 stub, which reports the result through the caller's proxy. When there is no
 * handler or the IPC call throws, the proxy's ResultCallback gets IPC_DISCONNECT and is then
 * cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$117 implements Runnable {
    final RongIMClient this$0;
    final IpcCallbackProxy val$ipcCallbackProxy;
    final String val$userId;

    RongIMClient$117(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy, String val$userId) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
        this.val$userId = val$userId;
    }

    @Override
    public void run() {
        if (this.this$0.mLibHandler == null) {
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                // Clearing callback after onFail means the proxy delivers at most one result.
                this.val$ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The result arrives asynchronously in RongIMClient$117$1, which reads and clears the
            // same val$ipcCallbackProxy.
            this.this$0.mLibHandler.getBlacklistStatus(this.val$userId, new RongIMClient$117$1(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getBlacklistStatus", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
