/*
 * Runnable that, when run, calls onAttached on a SendImageMessageCallback with the stored Message,
 * passing nothing else.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.model.Message;

class SendImageAttachedTask implements Runnable {
    SendImageAttachedTask(SendImageMessageCallback callback, Message message) {
        this.callback = callback;
        this.message = message;
    }

    final SendImageMessageCallback callback;
    final Message message;

    @Override
    public void run() {
        callback.onAttached(message);
    }
}
