/*
 * Runnable that asks the library service over IPC for a conversation's notification status. The
 * reply arrives later through a GetNotificationStatusCallback bound to this task. If the service
 * handle is null or the call throws RemoteException, the caller's ResultCallback gets
 * IPC_DISCONNECT instead.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;

class GetNotificationStatusTask implements Runnable {
    private final RongIMClient client;
    /**
     * Shared with the callback, which reads and clears the caller's callback stored here.
     */
    final IpcCallbackProxy ipcCallbackProxy;
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    GetNotificationStatusTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, Conversation.ConversationType conversationType, String targetId) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    @Override
    public void run() {
        // With no service handle the request is never sent, and the callback is cleared after the
        // failure so it fires once.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            client.mLibHandler.getConversationNotificationStatus(conversationType.getValue(), targetId, new GetNotificationStatusCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getConversationNotificationStatus", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
