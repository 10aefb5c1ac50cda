/*
 * Reports a remote user leaving, with the disconnect reason, to the dispatcher's listener on the
 * UI thread. If the listener is null when the task runs, the event is dropped.
 */
package io.rong.calllib;

class RemoteUserLeftRunnable implements Runnable {
    RongCallCommon.CallDisconnectedReason reason;
    private final CallListenerDispatcher dispatcher;
    String userId;

    RemoteUserLeftRunnable(CallListenerDispatcher callListenerDispatcher, String str, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.reason = callDisconnectedReason;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRemoteUserLeft(this.userId, this.reason);
        }
    }
}
