/*
 * Runnable that reports a failed image send: running it calls the SendImageMessageCallback's
 * onError with the stored Message and an ErrorCode already resolved, so the callback learns which
 * message failed.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.model.Message;

class SendImageErrorTask implements Runnable {
    SendImageErrorTask(SendImageMessageCallback callback, Message message, ErrorCode errorCode) {
        this.callback = callback;
        this.message = message;
        this.errorCode = errorCode;
    }

    final SendImageMessageCallback callback;
    final Message message;
    final ErrorCode errorCode;

    @Override
    public void run() {
        callback.onError(message, errorCode);
    }
}
