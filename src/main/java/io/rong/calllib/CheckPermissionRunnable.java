/*
 * Runs on the UI thread once ReceivedCallDispatcher.onCheckPermission posts it. It logs, then
 * hands the call session to the application's permission-check callback, which it reads from the
 * dispatcher when it runs.
 */
package io.rong.calllib;

import io.rong.common.RLog;

class CheckPermissionRunnable implements Runnable {
    private final ReceivedCallDispatcher dispatcher;
    RongCallSession callSession;

    CheckPermissionRunnable(ReceivedCallDispatcher receivedCallDispatcher, RongCallSession rongCallSession) {
        dispatcher = receivedCallDispatcher;
        this.callSession = rongCallSession;
    }

    @Override
    public void run() {
        RLog.i(RongCallManager.TAG, "onCheckPermission.");
        this.dispatcher.listener.onCheckPermission(this.callSession);
    }
}
