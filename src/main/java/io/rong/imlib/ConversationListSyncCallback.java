/*
 * Bridges an asynchronous conversation-list request to a waiting thread: success stores the list
 * in the shared result holder, and both outcomes release the latch.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.concurrent.CountDownLatch;

class ConversationListSyncCallback extends RongIMClient.SyncCallback<List<Conversation>> {
    private final RongIMClient client;
    private final RongIMClient.ResultCallback.Result result;
    private final CountDownLatch latch;

    ConversationListSyncCallback(RongIMClient client, RongIMClient.ResultCallback.Result result, CountDownLatch latch) {
        this.client = client;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onSuccess(List<Conversation> conversation) {
        result.t = conversation;
        latch.countDown();
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        // Failure still counts down so the waiting thread is not blocked forever; result.t is left
        // as it was.
        latch.countDown();
    }
}
