/*
 * Delivers a remote-user-joined event on the UI thread. The user id, media type, user type and the
 * user's video view go unchanged to the dispatcher's listener, which is read at run time. Delivery
 * is skipped if the listener is null.
 */
package io.rong.calllib;

import android.view.SurfaceView;

class RemoteUserJoinedRunnable implements Runnable {
    private final CallListenerDispatcher dispatcher;
    RongCallCommon.CallMediaType mediaType;
    String userId;
    int userType;
    SurfaceView videoView;

    RemoteUserJoinedRunnable(CallListenerDispatcher callListenerDispatcher, String str, RongCallCommon.CallMediaType callMediaType, int i, SurfaceView surfaceView) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.mediaType = callMediaType;
        this.userType = i;
        this.videoView = surfaceView;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRemoteUserJoined(this.userId, this.mediaType, this.userType, this.videoView);
        }
    }
}
