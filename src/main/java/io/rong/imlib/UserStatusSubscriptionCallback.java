/*
 * Receives pushed status updates for subscribed users, parses each JSON payload, and passes the
 * user id and list to the subscription callback. The callback is never cleared, so it keeps
 * getting every later update.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.UserOnlineStatusInfoList;

class UserStatusSubscriptionCallback extends ISubscribeUserStatusCallback.Stub {

    final IpcCallbackProxy ipcCallbackProxy;
    final RongIMClient client;

    UserStatusSubscriptionCallback(RongIMClient client, IpcCallbackProxy proxy) {
        this.client = client;
        ipcCallbackProxy = proxy;
    }

    @Override
    public void onStatusReceived(String userId, String json) throws RemoteException {
        // The JSON is parsed even when no callback is set.
        UserOnlineStatusInfoList list = new UserOnlineStatusInfoList(json);
        if (ipcCallbackProxy.callback != null) {
            ((IRongCallback.ISetSubscribeStatusCallback) ipcCallbackProxy.callback)
                    .onStatusReceived(userId, list.getList());
        }

    }
}
