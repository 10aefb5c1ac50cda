/*
 * Parses the service's JSON status reply into a UserOnlineStatusInfoList and passes its list to
 * the callback in the GetUserStatusTask's proxy. On failure it forwards the raw error code
 * instead, and the callback is cleared in both cases.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.UserOnlineStatusInfoList;

class UserStatusCallback extends IGetUserStatusCallback.Stub {
    final GetUserStatusTask task;

    UserStatusCallback(GetUserStatusTask t) {
        task = t;
    }

    @Override
    public void onComplete(String json, int value) throws RemoteException {
        UserOnlineStatusInfoList list = new UserOnlineStatusInfoList(json);
        ((IRongCallback.IGetUserOnlineStatusCallback) task.ipcCallbackProxy.callback).onSuccess(list.getList());
        task.ipcCallbackProxy.callback = null;
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        ((IRongCallback.IGetUserOnlineStatusCallback) task.ipcCallbackProxy.callback).onError(errorCode);
        task.ipcCallbackProxy.callback = null;
    }
}
