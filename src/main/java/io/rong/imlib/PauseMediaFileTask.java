/*
 * Runnable that asks the library service over IPC to pause the transfer of the media file
 * identified by fileUniqueId. The outcome is sent back through a DefaultOperationCallback around
 * the proxy. When the service handle is null or the call throws RemoteException, the proxied
 * OperationCallback gets IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class PauseMediaFileTask implements Runnable {
    private final RongIMClient client;
    private final IpcCallbackProxy ipcCallbackProxy;
    private final String fileUniqueId;

    PauseMediaFileTask(RongIMClient client, IpcCallbackProxy ipcCallbackProxy, String fileUniqueId) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.fileUniqueId = fileUniqueId;
    }

    @Override
    public void run() {
        // The proxied callback is cleared after this failure so it is reported once.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            client.mLibHandler.pauseTransferMediaFile(fileUniqueId, client.new DefaultOperationCallback(ipcCallbackProxy));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "pauseDownloadMediaFile", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
