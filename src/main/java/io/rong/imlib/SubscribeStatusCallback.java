/*
 * Receives the service's reply to a status subscription and only logs it. No user callback hears
 * either outcome, and both cases write to the error log.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;

class SubscribeStatusCallback extends IIntegerCallback.Stub {
    final SubscribeUserStatusTask task;

    SubscribeStatusCallback(SubscribeUserStatusTask t) {
        task = t;
    }

    @Override
    public void onComplete(int value) throws RemoteException {
        RLog.e("RongIMClient", "subscribeUserOnlineStatus onComplete");
    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        RLog.e("RongIMClient", "subscribeUserOnlineStatus onFailure " + errorCode);
    }
}
