/*
 * Receives the service's answer to a chatroom history request. It hands success or failure to the
 * task's client as a UI-thread task, but only while the task's proxy still holds a callback.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.RemoteModelWrap;

class ChatroomHistoryCallback extends IChatRoomHistoryMessageCallback.Stub {
    final GetChatroomHistoryTask task;

    ChatroomHistoryCallback(GetChatroomHistoryTask t) {
        task = t;
    }

    @Override
    public void onComplete(RemoteModelWrap model, long syncTime) throws RemoteException {
        // Posting is skipped when no callback is held, because the posted tasks cast and call it
        // without their own null check.
        if (task.ipcCallbackProxy.callback != null) {
            task.client.runOnUiThread(new ChatroomHistorySuccessTask(this, model, syncTime));
        }

    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (task.ipcCallbackProxy.callback != null) {
            task.client.runOnUiThread(new ChatroomHistoryErrorTask(this, errorCode));
        }

    }
}
