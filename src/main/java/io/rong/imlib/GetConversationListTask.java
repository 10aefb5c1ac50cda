/*
 * Runnable that fetches conversations of the given types from the library service over IPC and
 * passes the list to a callback that may be null. The query is synchronous: the list comes back
 * directly from the call rather than through a reply stub.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

import java.util.List;

class GetConversationListTask implements Runnable {
    private final RongIMClient client;
    private final RongIMClient.ResultCallback callback;
    private final Conversation.ConversationType[] conversationTypes;

    GetConversationListTask(RongIMClient client, RongIMClient.ResultCallback callback,
                            Conversation.ConversationType[] conversationTypes) {
        this.client = client;
        this.callback = callback;
        this.conversationTypes = conversationTypes;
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
            // A null or empty type array returns a null result without querying, so callers must
            // handle null as well as a list.
            if (conversationTypes == null || conversationTypes.length == 0) {
                if (callback != null) {
                    callback.onCallback(null);
                }
                return;
            }
            // Types are sent as their int values; for example, two types become a two-element int
            // array in the same order.
            int[] types = new int[conversationTypes.length];
            for (int i = 0; i < conversationTypes.length; i++) {
                types[i] = conversationTypes[i].getValue();
            }

            List<Conversation> conversationList = client.mLibHandler.getConversationListByType(types);

            if (callback != null) {
                callback.onCallback(conversationList);
            }
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getConversationList", e);
            if (callback != null) {
                callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
