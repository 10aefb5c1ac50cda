package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

/**
 * Asks the service for one user's online status. A RemoteException is only logged, and the user
 * callback gets no result from this task.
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
        try {
            client.mLibHandler.getUserStatus(userId, new UserStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getUserOnlineStatus", e);
        }

    }
}
