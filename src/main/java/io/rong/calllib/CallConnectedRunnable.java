/*
 * Carries a connected-call event onto the UI thread for CallListenerDispatcher. The dispatcher's
 * listener is read when run executes, not when the task is created, so a listener that is null by
 * then gets nothing.
 */
package io.rong.calllib;

import android.view.SurfaceView;

class CallConnectedRunnable implements Runnable {
    RongCallSession callProfile;
    private final CallListenerDispatcher dispatcher;
    SurfaceView localVideo;

    CallConnectedRunnable(CallListenerDispatcher callListenerDispatcher, RongCallSession rongCallSession, SurfaceView surfaceView) {
        dispatcher = callListenerDispatcher;
        this.callProfile = rongCallSession;
        this.localVideo = surfaceView;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onCallConnected(this.callProfile, this.localVideo);
        }
    }
}
