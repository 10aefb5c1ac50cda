/*
 * Reports a remote user's first video frame to the dispatcher's listener on the UI thread, passing
 * the two ints in the order they were received. Nothing happens if the listener is null at run
 * time.
 */
package io.rong.calllib;

class FirstRemoteVideoFrameRunnable implements Runnable {
    int height;
    private final CallListenerDispatcher dispatcher;
    String userId;
    int width;

    FirstRemoteVideoFrameRunnable(CallListenerDispatcher callListenerDispatcher, String str, int i, int i2) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.height = i;
        this.width = i2;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onFirstRemoteVideoFrame(this.userId, this.height, this.width);
        }
    }
}
