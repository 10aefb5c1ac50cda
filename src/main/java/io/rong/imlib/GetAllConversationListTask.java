/*
 * Fetches the full conversation list from the remote lib handler on whatever thread runs the task
 * and hands it to the ResultCallback, or reports IPC_DISCONNECT when the handler is missing or the
 * call throws RemoteException. The callback is optional: with null, the fetch still runs and the
 * result is dropped.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;
import io.rong.imlib.model.Conversation;

import java.util.List;

class GetAllConversationListTask implements Runnable {
    final RongIMClient client;
    final ResultCallback callback;

    GetAllConversationListTask(RongIMClient client, ResultCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (callback != null) {
                callback.onFail(ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        try {
            // The list is passed on as returned, with no check for null or empty.
            List<Conversation> conversationList = client.mLibHandler.getConversationList();
            if (callback != null) {
                callback.onCallback(conversationList);
            }
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getConversationList", e);
            if (callback != null) {
                callback.onFail(ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
