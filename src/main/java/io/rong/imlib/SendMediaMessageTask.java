/*
 * Sends a prepared media message through the remote lib handler and reports success or error to
 * the SendImageMessageCallback held in the shared IpcCallbackProxy, posting each delivery to the
 * UI thread. The stub ignores attached, progress and cancel events, so the app sees only a final
 * outcome. Each final delivery clears the proxy's callback after use. A missing handler or a
 * RemoteException from the call is reported as IPC_DISCONNECT through the same UI-thread path.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class SendMediaMessageTask implements Runnable {
    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final Message message;
    final String pushContent;
    final String pushData;

    SendMediaMessageTask(
            RongIMClient client,
            IpcCallbackProxy ipcCallbackProxy,
            Message message,
            String pushContent,
            String pushData) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.message = message;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    @Override
    public void run() {
        // Without a lib handler nothing can be sent, so a disconnect is reported instead.
        if (client.mLibHandler == null) {
            reportDisconnect();
            return;
        }

        try {
            client.mLibHandler.sendMediaMessage(
                    message,
                    pushContent,
                    pushData,
                    new ISendMediaMessageCallback.Stub() {
                        @Override
                        public void onSuccess(final Message message) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                client.runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // The callback is read from the proxy again on the
                                                // UI thread, when the runnable runs.
                                                SendImageMessageCallback callback =
                                                        (SendImageMessageCallback)
                                                                ipcCallbackProxy.callback;
                                                // Reports the message returned by the remote side
                                                // rather than this task's message field.
                                                callback.onSuccess(message);
                                                ipcCallbackProxy.callback = null;
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onError(final Message message, final int errorCode)
                                throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                client.runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                SendImageMessageCallback callback =
                                                        (SendImageMessageCallback)
                                                                ipcCallbackProxy.callback;
                                                // Maps the remote integer code back to an ErrorCode.
                                                callback.onError(
                                                        message, ErrorCode.valueOf(errorCode));
                                                ipcCallbackProxy.callback = null;
                                            }
                                        });
                            }
                        }

                        // Attachment, progress and cancellation are received but not forwarded by
                        // this task.
                        @Override
                        public void onAttached(Message message) throws RemoteException {}

                        @Override
                        public void onProgress(Message message, int progress)
                                throws RemoteException {}

                        @Override
                        public void onCanceled(Message message) throws RemoteException {}
                    });
        } catch (RemoteException e) {
            // A remote failure here is logged and reported to the callback as a disconnect.
            RLog.e("RongIMClient", "internalSendImageMessage", e);
            reportDisconnect();
        }
    }

    /**
     * Checks for a callback on the calling thread, then posts an onError with IPC_DISCONNECT for
     * this task's message and clears the proxy so no other outcome follows.
     */
    private void reportDisconnect() {
        if (ipcCallbackProxy.callback != null) {
            client.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            SendImageMessageCallback callback =
                                    (SendImageMessageCallback) ipcCallbackProxy.callback;
                            callback.onError(message, ErrorCode.IPC_DISCONNECT);
                            ipcCallbackProxy.callback = null;
                        }
                    });
        }
    }
}
