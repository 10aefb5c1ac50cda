/*
 * Runnable that asks the library service over IPC to set a conversation's notification status,
 * sending the conversation type and status as int values. The reply comes back through a
 * SetNotificationStatusCallback bound to this task, which reports the resulting status to the
 * caller's ResultCallback. When there is no service handle or the call throws RemoteException, the
 * caller gets IPC_DISCONNECT and the proxy's callback is cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;

class SetNotificationStatusTask implements Runnable {
    private final RongIMClient client;
    /**
     * Package-visible so the callback can reach and clear the caller's callback held here.
     */
    final IpcCallbackProxy ipcCallbackProxy;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final Conversation.ConversationNotificationStatus notificationStatus;

    SetNotificationStatusTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, Conversation.ConversationType conversationType, String targetId, Conversation.ConversationNotificationStatus status) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.notificationStatus = status;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The caller receives the status the service reports back, mapped by the callback, not
            // the value sent here.
            client.mLibHandler.setConversationNotificationStatus(conversationType.getValue(), targetId, notificationStatus.getValue(), new SetNotificationStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "setConversationNotificationStatus", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
