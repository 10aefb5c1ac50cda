/*
 * Runnable that delivers one progress step: running it calls onProgress on the
 * SendImageMessageCallback with the stored Message and the progress value captured at
 * construction.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.model.Message;

class SendImageProgressTask implements Runnable {
    SendImageProgressTask(SendImageMessageCallback callback, Message message, int progress) {
        this.callback = callback;
        this.message = message;
        this.progress = progress;
    }

    final SendImageMessageCallback callback;
    final Message message;
    final int progress;

    @Override
    public void run() {
        callback.onProgress(message, progress);
    }
}
