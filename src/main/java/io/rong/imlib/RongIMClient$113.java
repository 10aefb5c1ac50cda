/*
 * Clears the conversations of the given types through mLibHandler and gives the boolean outcome to
 * an optional ResultCallback. When there is no handler or the IPC call throws, IPC_DISCONNECT is
 * reported instead.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Conversation;

class RongIMClient$113 implements Runnable {
    final RongIMClient this$0;
    final RongIMClient.ResultCallback val$callback;
    final Conversation.ConversationType[] val$conversationTypes;

    RongIMClient$113(RongIMClient this$0, RongIMClient.ResultCallback val$callback, Conversation.ConversationType[] val$conversationTypes) {
        this.this$0 = this$0;
        this.val$callback = val$callback;
        this.val$conversationTypes = val$conversationTypes;
    }

    @Override
    public void run() {
        int size;
        if (this.this$0.mLibHandler == null) {
            if (this.val$callback != null) {
                this.val$callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        try {
            // The types are turned into their int values in order for the IPC call. For example,
            // two types give an int array of length 2 filled at indexes 0 and 1 as size counts up.
            // An empty type array is still sent, as an empty int array.
            int[] array = new int[this.val$conversationTypes.length];
            size = 0;
            for (Conversation.ConversationType c : this.val$conversationTypes) {
                array[size] = c.getValue();
                size++;
            }
            boolean r = this.this$0.mLibHandler.clearConversations(array);
            // The callback is optional; when it is null the result of the clear is simply dropped.
            if (this.val$callback != null) {
                this.val$callback.onCallback(Boolean.valueOf(r));
            }
        } catch (RemoteException e) {
            if (this.val$callback != null) {
                this.val$callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
