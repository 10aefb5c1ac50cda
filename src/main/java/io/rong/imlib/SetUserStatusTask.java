/*
 * Sends a status change to the service and leaves the answer to SetUserStatusCallback, which
 * shares this task's proxy. The bound-service check runs first: without a service, the callback
 * gets the int IPC_DISCONNECT value, is cleared, and the method returns before any call.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

/**
 * Sends the new status code to the service. A RemoteException is logged, and the user
 * callback then gets IPC_DISCONNECT.
 */
class SetUserStatusTask implements Runnable {
    final RongIMClient client;
    final int status;
    final IpcCallbackProxy ipcCallbackProxy;

    SetUserStatusTask(RongIMClient client, int i, IpcCallbackProxy proxy) {
        this.client = client;
        status = i;
        ipcCallbackProxy = proxy;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((IRongCallback.ISetUserOnlineStatusCallback) ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // status is passed on exactly as given; this task checks no range.
            client.mLibHandler.setUserStatus(status, new SetUserStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "setUserOnlineStatus", e);
            if (ipcCallbackProxy.callback != null) {
                ((IRongCallback.ISetUserOnlineStatusCallback) ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
                ipcCallbackProxy.callback = null;
            }
        }

    }
}
