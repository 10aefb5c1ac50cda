/*
 * Fetches the blacklist by calling mLibHandler.getBlacklist with a RongIMClient$118$1 stub, which
 * splits the result and reports it through the caller's proxy. When there is no handler or the IPC
 * call throws, the proxy's GetBlacklistCallback gets IPC_DISCONNECT and is then cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$118 implements Runnable {
    final RongIMClient this$0;
    final IpcCallbackProxy val$ipcCallbackProxy;

    RongIMClient$118(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
    }

    @Override
    public void run() {
        if (this.this$0.mLibHandler == null) {
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.GetBlacklistCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                // Clearing callback after onFail means the proxy delivers at most one result.
                this.val$ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The result comes back asynchronously through the stub, which reads and clears the
            // same proxy.
            this.this$0.mLibHandler.getBlacklist(new RongIMClient$118$1(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getBlacklist", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.GetBlacklistCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
