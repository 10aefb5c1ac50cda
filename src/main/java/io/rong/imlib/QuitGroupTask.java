/*
 * Runnable that asks the library service over IPC to leave the group with the given id, passing a
 * DefaultOperationCallback built on the proxy for the result. On a null service handle or a
 * RemoteException, the proxied OperationCallback gets IPC_DISCONNECT and is then cleared.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class QuitGroupTask implements Runnable {
    private final RongIMClient client;
    private final IpcCallbackProxy ipcCallbackProxy;
    private final String groupId;

    QuitGroupTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, String groupId){
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            // The null check makes the failure report do nothing if the proxy's callback was
            // already used and cleared.
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            client.mLibHandler.quitGroup(groupId, client.new DefaultOperationCallback(ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "quitGroup", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
