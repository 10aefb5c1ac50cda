/*
 * Fetches one page of conversations of the given types through
 * mLibHandler.getConversationListByPage and gives the list to an optional ResultCallback. When
 * there is no handler or the IPC call throws, IPC_DISCONNECT is reported instead.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

import java.util.List;

class RongIMClient$12 implements Runnable {
    final RongIMClient this$0;
    final RongIMClient.ResultCallback val$callback;
    final int val$count;
    final Conversation.ConversationType[] val$conversationTypes;
    final long val$timeStamp;

    RongIMClient$12(RongIMClient this$0, RongIMClient.ResultCallback val$callback, Conversation.ConversationType[] val$conversationTypes, long val$timeStamp, int val$count) {
        this.this$0 = this$0;
        this.val$callback = val$callback;
        this.val$conversationTypes = val$conversationTypes;
        this.val$timeStamp = val$timeStamp;
        this.val$count = val$count;
    }

    @Override
    public void run() {
        if (this.this$0.mLibHandler == null) {
            if (this.val$callback != null) {
                // With no handler the callback fails at once and no type conversion is done.
                this.val$callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        // A null or empty type array skips the IPC call entirely, and the callback receives a null
        // list as a success rather than a failure.
        if (this.val$conversationTypes != null && this.val$conversationTypes.length != 0) {
            try {
                // Each type is replaced by its int value at the same index. For example, two types
                // become a two-element int array.
                int[] intTypes = new int[this.val$conversationTypes.length];
                for (int i = 0; i < this.val$conversationTypes.length; i++) {
                    intTypes[i] = this.val$conversationTypes[i].getValue();
                }
                // val$timeStamp and val$count are passed to the handler unchanged, together with
                // the converted types.
                List<Conversation> result = this.this$0.mLibHandler.getConversationListByPage(intTypes, this.val$timeStamp, this.val$count);
                if (this.val$callback != null) {
                    this.val$callback.onCallback(result);
                }
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "getConversationListByPage", e);
                if (this.val$callback != null) {
                    this.val$callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                }
            }
        } else if (this.val$callback != null) {
            this.val$callback.onCallback(null);
        }
    }
}
