/*
 * Lets a thread wait for an asynchronous Message result: success stores the message into the
 * shared Result, and both outcomes count down the latch, so a thread awaiting it wakes either way.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback.Result;
import io.rong.imlib.RongIMClient.SyncCallback;
import io.rong.imlib.model.Message;

import java.util.concurrent.CountDownLatch;

class SyncMessageCallback extends SyncCallback<Message> {

    final RongIMClient client;
    final Result result;
    final CountDownLatch latch;

    SyncMessageCallback(RongIMClient client, Result result, CountDownLatch latch) {
        this.client = client;
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Message message) {
        result.t = message;
        latch.countDown();
    }

    @Override
    public void onError(ErrorCode e) {
        // The error code is discarded and the Result is left unchanged, which the waiter sees once
        // the latch opens.
        latch.countDown();
    }
}
