/*
 * Runnable that, when run, calls onAttached on a SendImageMessageWithUploadListenerCallback with
 * the stored Message and UploadImageStatusListener together. The callback thus gets the listener
 * in the same call as its message.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.SendImageMessageWithUploadListenerCallback;
import io.rong.imlib.RongIMClient.UploadImageStatusListener;
import io.rong.imlib.model.Message;

class SendImageAttachedWithListenerTask implements Runnable {
    SendImageAttachedWithListenerTask(SendImageMessageWithUploadListenerCallback callback, Message message, UploadImageStatusListener watcher) {
        this.callback = callback;
        this.message = message;
        this.watcher = watcher;
    }

    final SendImageMessageWithUploadListenerCallback callback;
    final Message message;
    final UploadImageStatusListener watcher;

    @Override
    public void run() {
        callback.onAttached(message, watcher);
    }
}
