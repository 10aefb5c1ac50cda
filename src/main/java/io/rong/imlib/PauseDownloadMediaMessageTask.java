/*
 * Pauses the media transfer of one message by calling the library handler's
 * pauseTransferMediaMessage with a DefaultOperationCallback that wraps the proxy. When the handler
 * is null, or the call throws RemoteException, the proxy's OperationCallback (if present) receives
 * onFail with IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.OperationCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class PauseDownloadMediaMessageTask implements Runnable {
    PauseDownloadMediaMessageTask(RongIMClient client, IpcCallbackProxy callback, Message message) {
        this.client = client;
        this.callback = callback;
        this.message = message;
    }

    final RongIMClient client;
    final IpcCallbackProxy callback;
    final Message message;

    @Override
    public void run() {
        if (client.mLibHandler != null) {
            try {
                client.mLibHandler.pauseTransferMediaMessage(message, client.new DefaultOperationCallback(callback));
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "pauseDownloadMediaMessage", e);
                // After a RemoteException, the callback is failed but left set in the proxy.
                if (callback.callback != null) {
                    ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                }
            }
        } else {
            // With no handler, it fails at once and then clears the callback, so this path reports
            // to it only once.
            if (callback.callback != null) {
                ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
