/*
 * Runnable that hands a stored result to a ResultCallback's onSuccess. The result is held as
 * Object and cast to T without a check when the task runs.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ResultCallback;

class ResultSuccessTask<T> implements Runnable {
    ResultSuccessTask(ResultCallback<T> callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    final ResultCallback<T> callback;
    final Object result;

    @Override
    public void run() {
        callback.onSuccess((T) result);
    }
}
