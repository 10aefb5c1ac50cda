/*
 * Subscribes to online status for a list of user ids without any user callback. An unbound service
 * and a RemoteException are only logged, and the service's reply goes to SubscribeStatusCallback.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;

import java.util.List;

class SubscribeUserStatusTask implements Runnable {
    final RongIMClient client;
    final List userIdList;

    SubscribeUserStatusTask(RongIMClient client, List list) {
        this.client = client;
        userIdList = list;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            RLog.e("RongIMClient", "subscribeUserOnlineStatus: IPC service not bound");
            return;
        }
        try {
            client.mLibHandler.subscribeStatus(userIdList, new SubscribeStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "subscribeUserOnlineStatus", e);
        }

    }
}
