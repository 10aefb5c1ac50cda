/*
 * Cancels sending of one media message by calling the library handler's cancelTransferMediaMessage
 * with a DefaultOperationCallback around the proxy. If the handler is missing, or the call throws
 * RemoteException, the waiting OperationCallback gets onFail with IPC_DISCONNECT. In both paths it
 * is then cleared, so it is told at most once from here.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.OperationCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class CancelSendMediaMessageTask implements Runnable {
    CancelSendMediaMessageTask(RongIMClient client, IpcCallbackProxy callback, Message message) {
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
                client.mLibHandler.cancelTransferMediaMessage(message, client.new DefaultOperationCallback(callback));
            } catch (RemoteException e) {
                // The remote call threw, so the failure is logged under the cancelSendMediaMessage
                // label and reported locally.
                RLog.e("RongIMClient", "cancelSendMediaMessage", e);
                if (callback.callback != null) {
                    ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                    callback.callback = null;
                }
            }
        } else {
            if (callback.callback != null) {
                ((OperationCallback) callback.callback).onFail(ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
