/*
 * A SyncCallback that stores a Boolean result into val$result.t and then releases
 * val$countDownLatch, so a thread waiting on the latch can read the result. Both onSuccess and
 * onError count down, so the waiter is released whatever the outcome. On an error or a null value,
 * val$result.t keeps whatever it held before.
 */
package io.rong.imlib;

import io.rong.common.RLog;

import java.util.concurrent.CountDownLatch;

class RongIMClient$114 extends RongIMClient.SyncCallback<Boolean> {
    final RongIMClient this$0;
    final CountDownLatch val$countDownLatch;
    final RongIMClient.ResultCallback.Result val$result;

    RongIMClient$114(RongIMClient this$0, RongIMClient.ResultCallback.Result val$result, CountDownLatch val$countDownLatch) {
        this.this$0 = this$0;
        this.val$result = val$result;
        this.val$countDownLatch = val$countDownLatch;
    }

    @Override
    public void onSuccess(Boolean value) {
        if (value != null) {
            this.val$result.t = value;
        } else {
            RLog.e("RongIMClient", "clearConversations clearConversations is failure!");
        }
        this.val$countDownLatch.countDown();
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        this.val$countDownLatch.countDown();
    }
}
