/*
 * Asks the library handler to cancel every media transfer, with the result routed through a
 * DefaultOperationCallback built around the proxy. If the handler is absent, or the call throws
 * RemoteException, the caller's OperationCallback (when set) gets onFail with IPC_DISCONNECT
 * instead.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.OperationCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;

class CancelAllDownloadMediaMessageTask implements Runnable {
    CancelAllDownloadMediaMessageTask(RongIMClient client, IpcCallbackProxy callback) {
        this.client = client;
        this.callback = callback;
    }

    final RongIMClient client;
    final IpcCallbackProxy callback;

    @Override
    public void run() {
        if (client.mLibHandler != null) {
            try {
                client.mLibHandler.cancelAllTransferMediaMessage(client.new DefaultOperationCallback(callback));
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "cancelAllDownloadMediaMessage", e);
                if (callback.callback != null) {
                    ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                }
            }
        } else {
            // With no handler there is nothing to call, so the failure is reported at once. The
            // proxy's callback is then cleared so this path cannot report to it again.
            if (callback.callback != null) {
                ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
