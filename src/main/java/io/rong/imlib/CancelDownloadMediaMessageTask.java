/*
 * Cancels the transfer of one media message through the library handler, with the result delivered
 * via a DefaultOperationCallback wrapping the proxy. When the handler is null, or the call raises
 * RemoteException, the proxy's OperationCallback (if any) is failed with IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.OperationCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class CancelDownloadMediaMessageTask implements Runnable {
    CancelDownloadMediaMessageTask(RongIMClient client, IpcCallbackProxy callback, Message message) {
        this.client = client;
        this.callback = callback;
        this.message = message;
    }

    final RongIMClient client;
    final IpcCallbackProxy callback;
    final Message message;

    @Override
    public void run() {
        if (this.client.mLibHandler != null) {
            try {
                // CancelSendMediaMessageTask makes the same cancelTransferMediaMessage call; this
                // task differs mainly in its log label.
                client.mLibHandler.cancelTransferMediaMessage(message, client.new DefaultOperationCallback(callback));
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "cancelDownloadMediaMessage", e);
                if (callback.callback != null) {
                    ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                }
            }
        } else {
            // Only a callback that is still present is failed. Clearing it afterwards means this
            // path cannot report to it a second time.
            if (callback.callback != null) {
                ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
