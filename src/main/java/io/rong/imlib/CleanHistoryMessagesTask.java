/*
 * Clears a conversation's history up to recordTime, either locally only or on the server first and
 * then locally. Without a bound service handle it fails at once with IPC_DISCONNECT. On the remote
 * path, RemoteCleanCallback gets the service's reply and, on success, runs the same
 * cleanLocalHistoryMessages call that the local-only path makes directly. The user callback is
 * therefore answered by the local step or by the first failure.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;

class CleanHistoryMessagesTask implements Runnable {

    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final Conversation.ConversationType conversationType;
    final String targetId;
    final boolean cleanRemote;
    final long recordTime;

    CleanHistoryMessagesTask(RongIMClient client, IpcCallbackProxy proxy, Conversation.ConversationType type, String s, boolean z, long l) {
        this.client = client;
        ipcCallbackProxy = proxy;
        conversationType = type;
        targetId = s;
        cleanRemote = z;
        recordTime = l;
    }

    @Override
    public void run() {
        // A null mLibHandler means there is no service to call, so the callback is failed and
        // cleared at once.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        } else {
            // Both branches share this Conversation, which has only its type and target id set.
            Conversation conversation = new Conversation();
            conversation.setConversationType(conversationType);
            conversation.setTargetId(targetId);
            if (cleanRemote) {
                try {
                    client.mLibHandler.cleanRemoteHistoryMessages(conversation, recordTime, new RemoteCleanCallback(this, conversation));
                } catch (RemoteException e) {
                    RLog.e("RongIMClient", "cleanHistoryMessages", e);
                    if (ipcCallbackProxy.callback != null) {
                        ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                        ipcCallbackProxy.callback = null;
                    }
                }
            } else {
                client.cleanLocalHistoryMessages(conversation, recordTime, ipcCallbackProxy);
            }
        }

    }
}
