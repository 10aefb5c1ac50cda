/*
 * Delivers a user's media-type change and its video view to the dispatcher's listener on the UI
 * thread. The listener is read at run time, and if it is null the change is not reported.
 */
package io.rong.calllib;

import android.view.SurfaceView;

class MediaTypeChangedRunnable implements Runnable {
    private final CallListenerDispatcher dispatcher;
    RongCallCommon.CallMediaType mediaType;
    String userId;
    SurfaceView videoView;

    MediaTypeChangedRunnable(CallListenerDispatcher callListenerDispatcher, String str, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.mediaType = callMediaType;
        this.videoView = surfaceView;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onMediaTypeChanged(this.userId, this.mediaType, this.videoView);
        }
    }
}
