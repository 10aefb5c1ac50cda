/*
 * Runnable that reports a ResultCallback failure with an ErrorCode the creator has already
 * resolved; running it just calls onError with that value.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;

class ResultErrorTask implements Runnable {
    ResultErrorTask(ResultCallback callback, ErrorCode errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    final ResultCallback callback;
    final ErrorCode errorCode;

    @Override
    public void run() {
        callback.onError(errorCode);
    }
}
