/*
 * Delivers a call-disconnected event, with its session and reason, to the dispatcher's listener on
 * the UI thread. The listener is read at run time, and if it is null by then the event is dropped.
 */
package io.rong.calllib;

class CallDisconnectedRunnable implements Runnable {
    RongCallCommon.CallDisconnectedReason reason;
    RongCallSession callProfile;
    private final CallListenerDispatcher dispatcher;

    CallDisconnectedRunnable(CallListenerDispatcher callListenerDispatcher, RongCallSession rongCallSession, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        dispatcher = callListenerDispatcher;
        this.callProfile = rongCallSession;
        this.reason = callDisconnectedReason;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onCallDisconnected(this.callProfile, this.reason);
        }
    }
}
