/*
 * Forwards an outgoing-call event, with its session and local SurfaceView, to the dispatcher's
 * listener on the UI thread. Delivery is skipped if the listener is null when the task runs.
 */
package io.rong.calllib;

import android.view.SurfaceView;

class OutgoingRunnable implements Runnable {
    RongCallSession callProfile;
    private final CallListenerDispatcher dispatcher;
    SurfaceView surfaceView;

    OutgoingRunnable(CallListenerDispatcher callListenerDispatcher, RongCallSession rongCallSession, SurfaceView surfaceView) {
        dispatcher = callListenerDispatcher;
        this.callProfile = rongCallSession;
        this.surfaceView = surfaceView;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onCallOutgoing(this.callProfile, this.surfaceView);
        }
    }
}
