/*
 * Runnable that pushes a conversation's notification status to the library service over IPC and
 * returns the service's boolean answer to an optional ResultCallback. Unlike the tasks that use a
 * reply stub, this call is synchronous and the callback is held directly rather than through a
 * proxy, so nothing is cleared after reporting.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

class SyncNotificationStatusTask implements Runnable {
    private final RongIMClient client;
    private final RongIMClient.ResultCallback callback;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final Conversation.ConversationNotificationStatus notificationStatus;

    SyncNotificationStatusTask(RongIMClient client, RongIMClient.ResultCallback callback, Conversation.ConversationType conversationType, String targetId, Conversation.ConversationNotificationStatus status) {
        this.client = client;
        this.callback = callback;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.notificationStatus = status;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (callback != null) {
                callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        try {
            // The boolean comes straight back from the IPC call; a RemoteException skips the
            // success report and gives IPC_DISCONNECT instead.
            boolean realResult = client.mLibHandler.syncConversationNotificationStatus(conversationType.getValue(), targetId, notificationStatus.getValue());
            if (callback != null) {
                callback.onCallback(realResult);
            }
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "syncConversationNotificationStatus", e);
            if (callback != null) {
                callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
