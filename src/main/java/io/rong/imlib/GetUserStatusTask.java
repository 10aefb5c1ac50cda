/*
 * The query's answer is delivered later by UserStatusCallback, which reads the callback from this
 * task's proxy. Failures found here are reported through the proxy's callback, which is then
 * cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

/**
 * Asks the service for one user's online status. A RemoteException is logged, and the user
 * callback then gets IPC_DISCONNECT.
 */
class GetUserStatusTask implements Runnable {
    final RongIMClient client;
    final String userId;
    final IpcCallbackProxy ipcCallbackProxy;

    GetUserStatusTask(RongIMClient client, String s, IpcCallbackProxy proxy) {
        this.client = client;
        userId = s;
        ipcCallbackProxy = proxy;
    }

    @Override
    public void run() {
        // IGetUserOnlineStatusCallback.onError takes a raw int, so IPC_DISCONNECT is passed as
        // getValue(). The return stops the query from being sent without a service.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((IRongCallback.IGetUserOnlineStatusCallback) ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The callback stays in the proxy until UserStatusCallback answers it.
            client.mLibHandler.getUserStatus(userId, new UserStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getUserOnlineStatus", e);
            if (ipcCallbackProxy.callback != null) {
                ((IRongCallback.IGetUserOnlineStatusCallback) ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
                ipcCallbackProxy.callback = null;
            }
        }

    }
}
