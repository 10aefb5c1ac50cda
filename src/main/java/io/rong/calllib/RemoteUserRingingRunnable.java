/*
 * Tells the dispatcher's listener on the UI thread that a remote user is ringing, unless the
 * listener is null at run time.
 */
package io.rong.calllib;

class RemoteUserRingingRunnable implements Runnable {
    private final CallListenerDispatcher dispatcher;
    String userId;

    RemoteUserRingingRunnable(CallListenerDispatcher callListenerDispatcher, String str) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRemoteUserRinging(this.userId);
        }
    }
}
