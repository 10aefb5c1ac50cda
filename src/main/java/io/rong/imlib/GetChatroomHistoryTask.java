/*
 * Asks the service for up to count chatroom messages from recordTime, in the given order. The task
 * is passed to ChatroomHistoryCallback and to the error tasks so they share its client and
 * ipcCallbackProxy. Every outcome reaches the user through client.runOnUiThread.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class GetChatroomHistoryTask implements Runnable {
    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final String targetId;
    final long recordTime;
    final int count;
    final RongIMClient.TimestampOrder order;

    GetChatroomHistoryTask(RongIMClient client, IpcCallbackProxy proxy, String s, long l, int i, RongIMClient.TimestampOrder order) {
        this.client = client;
        ipcCallbackProxy = proxy;
        targetId = s;
        recordTime = l;
        count = i;
        this.order = order;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                client.runOnUiThread(new ChatroomHistoryDisconnectTask(this));
            }
        } else {
            try {
                // order.ordinal() is sent as a plain int, so the request depends on the
                // declaration order of TimestampOrder's constants; reordering them changes what is
                // asked for.
                client.mLibHandler.getChatroomHistoryMessages(targetId, recordTime, count, order.ordinal(), new ChatroomHistoryCallback(this));
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "getChatroomHistoryMessages", e);
                if (ipcCallbackProxy.callback != null) {
                    client.runOnUiThread(new ChatroomHistoryRemoteErrorTask(this));
                }
            }
        }

    }
}
