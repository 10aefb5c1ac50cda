/*
 * Passes a call error code to the dispatcher's listener on the UI thread, and does nothing if that
 * listener is null when the task runs.
 */
package io.rong.calllib;

class CallErrorRunnable implements Runnable {
    RongCallCommon.CallErrorCode errorCode;
    private final CallListenerDispatcher dispatcher;

    CallErrorRunnable(CallListenerDispatcher callListenerDispatcher, RongCallCommon.CallErrorCode callErrorCode) {
        dispatcher = callListenerDispatcher;
        this.errorCode = callErrorCode;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onError(this.errorCode);
        }
    }
}
