/*
 * Runnable that, once run, calls onSuccess with no arguments on the callback it was given.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.Callback;

class CallbackSuccessTask implements Runnable {
    CallbackSuccessTask(Callback callback) {
        this.callback = callback;
    }

    final Callback callback;

    @Override
    public void run() {
        callback.onSuccess();
    }
}
