/*
 * Reports on the UI thread that a remote user was invited, passing the user id and media type to
 * the dispatcher's listener. Nothing is delivered if that listener is null when the task runs.
 */
package io.rong.calllib;

class RemoteUserInvitedRunnable implements Runnable {
    private final CallListenerDispatcher dispatcher;
    RongCallCommon.CallMediaType mediaType;
    String userId;

    RemoteUserInvitedRunnable(CallListenerDispatcher callListenerDispatcher, String str, RongCallCommon.CallMediaType callMediaType) {
        dispatcher = callListenerDispatcher;
        this.userId = str;
        this.mediaType = callMediaType;
    }

    @Override
    public void run() {
        if (this.dispatcher.listener != null) {
            this.dispatcher.listener.onRemoteUserInvited(this.userId, this.mediaType);
        }
    }
}
