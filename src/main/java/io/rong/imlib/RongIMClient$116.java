/*
 * Removes a user from the blacklist through mLibHandler.removeFromBlacklist, passing a
 * DefaultOperationCallback built around the caller's proxy. When there is no handler or the IPC
 * call throws, the proxy's OperationCallback gets IPC_DISCONNECT and is then cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$116 implements Runnable {
    final RongIMClient this$0;
    final IpcCallbackProxy val$ipcCallbackProxy;
    final String val$userId;

    RongIMClient$116(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy, String val$userId) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
        this.val$userId = val$userId;
    }

    @Override
    public void run() {
        if (this.this$0.mLibHandler == null) {
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                // Clearing callback after onFail means no second result can be delivered through
                // this proxy.
                this.val$ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // On success, reporting back to the caller is left to DefaultOperationCallback, which
            // shares this proxy.
            this.this$0.mLibHandler.removeFromBlacklist(this.val$userId, this.this$0.new DefaultOperationCallback(this.val$ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "removeFromBlacklist", e);
            if (this.val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) this.val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                this.val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
