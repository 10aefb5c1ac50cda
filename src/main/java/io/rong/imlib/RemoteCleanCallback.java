/*
 * Reply handler for the server-side history clean started by CleanHistoryMessagesTask. Success
 * runs the client's local clean with the same conversation, recordTime and proxy, so the user
 * callback is answered only after that step. Failure logs the code, fails the callback and skips
 * the local clean.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.model.Conversation;

class RemoteCleanCallback extends IOperationCallback.Stub {
    final Conversation conversation;
    final CleanHistoryMessagesTask task;

    RemoteCleanCallback(CleanHistoryMessagesTask t, Conversation conversation) {
        super();
        task = t;
        this.conversation = conversation;
    }

    @Override
    public void onComplete() throws RemoteException {
        task.client.cleanLocalHistoryMessages(conversation, task.recordTime, task.ipcCallbackProxy);
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        RLog.e("RongIMClient", "cleanHistoryMessages errorCode :" + errorCode);
        if (task.ipcCallbackProxy.callback != null) {
            ((RongIMClient.OperationCallback) task.ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.valueOf(errorCode));
            task.ipcCallbackProxy.callback = null;
        }

    }
}
