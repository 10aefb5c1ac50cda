/*
 * Receives the cross-process reply for a chat room info request and forwards it to the caller's
 * ResultCallback held in the task's proxy. The proxy's callback is cleared after delivery, so only
 * the first of success or failure reaches the caller.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.RemoteModelWrap;

class GetChatRoomInfoCallback extends IResultCallback.Stub {
    private final GetChatRoomInfoTask task;

    GetChatRoomInfoCallback(GetChatRoomInfoTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(RemoteModelWrap wrap) throws RemoteException {
        ChatRoomInfo info = null;
        if (wrap != null) {
            info = (ChatRoomInfo) wrap.getContent();
            // The member order is copied from the originating task onto the returned info.
            info.setMemberOrder(task.order);
        }
        if (task.ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) task.ipcCallbackProxy.callback).onCallback(info);
            task.ipcCallbackProxy.callback = null;
        }
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        if (task.ipcCallbackProxy.callback != null) {
            ((RongIMClient.ResultCallback) task.ipcCallbackProxy.callback).onFail(errorCode);
            task.ipcCallbackProxy.callback = null;
        }
    }
}
