/*
 * Turns the service's long reply for a conversation's notification status into a
 * ConversationNotificationStatus, or its error code into an ErrorCode. It delivers the result once
 * to the task's proxied ResultCallback and then clears that callback.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Conversation;

class GetNotificationStatusCallback extends ILongCallback.Stub {
    private final GetNotificationStatusTask task;

    GetNotificationStatusCallback(GetNotificationStatusTask task) {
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
