/*
 * Defers a failure report: when run, it converts the stored int code with ErrorCode.valueOf and
 * passes the result to the callback's onError.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.Callback;
import io.rong.imlib.RongIMClient.ErrorCode;

class CallbackErrorCodeTask implements Runnable {
    CallbackErrorCodeTask(Callback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    final Callback callback;
    final int errorCode;

    @Override
    public void run() {
        callback.onError(ErrorCode.valueOf(errorCode));
    }
}
