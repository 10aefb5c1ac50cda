/*
 * Defers a failure report: when run, it passes the ErrorCode it was built with, with no
 * conversion, to the callback's onError.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.Callback;
import io.rong.imlib.RongIMClient.ErrorCode;

class CallbackErrorTask implements Runnable {
    CallbackErrorTask(Callback callback, ErrorCode errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    final Callback callback;
    final ErrorCode errorCode;

    @Override
    public void run() {
        callback.onError(errorCode);
    }
}
