/*
 * Runnable that asks the library service over IPC to join a group with the given id and name,
 * sending the outcome through a DefaultOperationCallback that wraps the proxy. If the service
 * handle is null or the call throws RemoteException, the proxied OperationCallback gets
 * IPC_DISCONNECT and is then cleared, so it is not notified again.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class JoinGroupTask implements Runnable {
    private final RongIMClient client;
    private final IpcCallbackProxy ipcCallbackProxy;
    private final String groupId;
    private final String groupName;

    JoinGroupTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, String groupId, String groupName){
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The outcome is left to the DefaultOperationCallback; this method returns once the
            // call is made.
            client.mLibHandler.joinGroup(groupId, groupName, client.new DefaultOperationCallback(ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "joinGroup", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
