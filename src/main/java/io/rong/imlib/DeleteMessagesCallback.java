/*
 * Turns an asynchronous delete into a blocking one. The outcome is written into the shared Result,
 * and the latch is counted down on every path, so a waiting thread is released on success, on a
 * null result or on error.
 */
package io.rong.imlib;

import io.rong.common.RLog;

import java.util.concurrent.CountDownLatch;

class DeleteMessagesCallback extends RongIMClient.SyncCallback<Boolean> {
    final RongIMClient client;
    final RongIMClient.ResultCallback.Result result;
    final CountDownLatch latch;

    DeleteMessagesCallback(RongIMClient client, RongIMClient.ResultCallback.Result result, CountDownLatch latch) {
        this.client = client;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Boolean deleted) {
        if (deleted != null) {
            this.result.t = deleted;
        } else {
            RLog.e("RongIMClient", "deleteMessages deleteMessages is failure!");
        }

        this.latch.countDown();
    }

    @Override
    public void onError(RongIMClient.ErrorCode code) {
        this.latch.countDown();
    }
}
