/*
 * Passes a remote user's camera-disabled event, with the user id and the boolean flag unchanged,
 * to the dispatcher's listener on the UI thread. Delivery is skipped if the listener is null.
 */
package io.rong.calllib;

class RemoteCameraDisabledRunnable implements Runnable {
    private final CallListenerDispatcher dispatcher;
    boolean muted;
    String userId;

    RemoteCameraDisabledRunnable(CallListenerDispatcher callListenerDispatcher, String str, boolean z) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.muted = z;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRemoteCameraDisabled(this.userId, this.muted);
        }
    }
}
