/*
 * Passes the service's answer to a status change on to the callback held in the task's proxy, then
 * clears it. Unlike the task, it casts and calls the callback with no null check.
 */
package io.rong.imlib;

import android.os.RemoteException;

class SetUserStatusCallback extends ISetUserStatusCallback.Stub {
    final SetUserStatusTask task;

    SetUserStatusCallback(SetUserStatusTask t) {
        task = t;
    }

    @Override
    public void onComplete() throws RemoteException {
        ((IRongCallback.ISetUserOnlineStatusCallback) task.ipcCallbackProxy.callback).onSuccess();
        task.ipcCallbackProxy.callback = null;
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        ((IRongCallback.ISetUserOnlineStatusCallback) task.ipcCallbackProxy.callback).onError(errorCode);
        task.ipcCallbackProxy.callback = null;
    }
}
