/*
 * Maps the service's reply to a set-notification-status request back to a
 * ConversationNotificationStatus, or its error code to an ErrorCode, and hands it to the task's
 * proxied ResultCallback. The proxy's callback is cleared after either outcome, so only the first
 * reply reaches the caller.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Conversation;

class SetNotificationStatusCallback extends ILongCallback.Stub {
    private final SetNotificationStatusTask task;

    SetNotificationStatusCallback(SetNotificationStatusTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(long result) throws RemoteException {
        if (task.ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) task.ipcCallbackProxy.callback).onCallback(Conversation.ConversationNotificationStatus.setValue((int) result));
            task.ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (task.ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) task.ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.valueOf(errorCode));
            task.ipcCallbackProxy.callback = null;
        }
    }
}
