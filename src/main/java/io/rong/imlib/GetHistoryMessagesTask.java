/*
 * Loads up to count messages older than oldestMessageId for one conversation through a blocking
 * service call. The messages are passed through filterDestructionMessage before they reach the
 * callback. Unlike the chatroom tasks, it calls the callback directly on the running thread and
 * holds no proxy, so the callback is never cleared and may be null.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

class GetHistoryMessagesTask implements Runnable {
    final RongIMClient client;
    final RongIMClient.ResultCallback callback;
    final Conversation.ConversationType conversationType;
    final String targetId;
    final int oldestMessageId;
    final int count;

    GetHistoryMessagesTask(RongIMClient client, RongIMClient.ResultCallback callback, Conversation.ConversationType type, String s, int i, int i1) {
        this.client = client;
        this.callback = callback;
        conversationType = type;
        targetId = s;
        oldestMessageId = i;
        count = i1;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (callback != null) {
                callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }

        } else {
            Conversation conversation = new Conversation();
            conversation.setConversationType(conversationType);
            conversation.setTargetId(targetId);

            try {
                // getOlderMessages returns only after the service answers; the list is then
                // filtered using this conversation's type and target id.
                List<Message> olderMessages = client.mLibHandler.getOlderMessages(conversation, oldestMessageId, count);
                if (callback != null) {
                    callback.onCallback(client.filterDestructionMessage(conversationType, targetId, olderMessages));
                }
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "getHistoryMessages", e);
                // A RemoteException gives the caller the same IPC_DISCONNECT as an unbound
                // service.
                if (callback != null) {
                    callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                }
            }

        }
    }
}
