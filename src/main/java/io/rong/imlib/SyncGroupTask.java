/*
 * Runnable that sends a raw list of groups to the library service over IPC to sync them, reporting
 * the outcome through a DefaultOperationCallback built on the proxy. Without a service handle, or
 * when the call throws RemoteException, the proxied OperationCallback gets IPC_DISCONNECT and is
 * cleared afterward.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

import java.util.List;

class SyncGroupTask implements Runnable {
    private final RongIMClient client;
    private final IpcCallbackProxy ipcCallbackProxy;
    /**
     * A raw List passed to the service unchanged; its element type is not checked here.
     */
    private final List groups;

    SyncGroupTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, List groups) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.groups = groups;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            client.mLibHandler.syncGroup(groups, client.new DefaultOperationCallback(ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "syncGroup", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
