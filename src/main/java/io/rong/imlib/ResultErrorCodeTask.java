/*
 * Runnable that reports a ResultCallback failure: the stored int code is turned into an ErrorCode
 * by ErrorCode.valueOf only when the task runs.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;

class ResultErrorCodeTask implements Runnable {
    ResultErrorCodeTask(ResultCallback callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    final ResultCallback callback;
    final int errorCode;

    @Override
    public void run() {
        callback.onError(ErrorCode.valueOf(errorCode));
    }
}
