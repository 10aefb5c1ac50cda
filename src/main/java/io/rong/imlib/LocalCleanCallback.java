/*
 * Answers a local history clean. Completion calls onCallback; failure logs the code and calls
 * onFail. Either way the proxy's callback is cleared after use, and nothing is sent when it is
 * already null.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class LocalCleanCallback extends IOperationCallback.Stub {
    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;

    LocalCleanCallback(RongIMClient client, IpcCallbackProxy proxy) {
        this.client = client;
        ipcCallbackProxy = proxy;
    }

    @Override
    public void onComplete() throws RemoteException {
        if (ipcCallbackProxy.callback != null) {
            ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onCallback();
            ipcCallbackProxy.callback = null;
        }

    }

    @Override
    public void onFailure(int errorCode) throws RemoteException {
        RLog.e("RongIMClient", "cleanLocalHistoryMessages errorCode" + errorCode);
        if (ipcCallbackProxy.callback != null) {
            ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.valueOf(errorCode));
            ipcCallbackProxy.callback = null;
        }

    }
}
