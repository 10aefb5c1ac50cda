/*
 * On the UI thread, logs and then hands an incoming call session to the listener held by
 * ReceivedCallDispatcher, which it reads when the task runs.
 */
package io.rong.calllib;

import io.rong.common.RLog;

class ReceivedCallRunnable implements Runnable {
    private final ReceivedCallDispatcher dispatcher;
    RongCallSession callSession;

    ReceivedCallRunnable(ReceivedCallDispatcher receivedCallDispatcher, RongCallSession rongCallSession) {
        dispatcher = receivedCallDispatcher;
        this.callSession = rongCallSession;
    }

    @Override
    public void run() {
        RLog.e(RongCallManager.TAG, "onReceivedCall.");
        this.dispatcher.listener.onReceivedCall(this.callSession);
    }
}
