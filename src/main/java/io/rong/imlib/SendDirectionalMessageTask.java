/*
 * Sends a message to a set of user ids through the remote lib handler, with push content and push
 * data, and relays attached, success and error events to the ISendMessageCallback in the shared
 * IpcCallbackProxy. Each remote event is posted with client.runOnUiThread, so the app callback
 * runs there rather than on the thread that invoked the stub. onAttached leaves the callback
 * registered; onSuccess, onError and the disconnect path clear it after delivering. A missing
 * handler or any exception from the call becomes one IPC_DISCONNECT error.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class SendDirectionalMessageTask implements Runnable {
    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final Message message;
    final String pushContent;
    final String pushData;
    /**
     * Recipients of the directional message, passed to the remote side as given.
     */
    final String[] userIds;

    SendDirectionalMessageTask(
            RongIMClient client,
            IpcCallbackProxy ipcCallbackProxy,
            Message message,
            String pushContent,
            String pushData,
            String[] userIds) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.message = message;
        this.pushContent = pushContent;
        this.pushData = pushData;
        this.userIds = userIds;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            reportDisconnect();
            return;
        }

        try {
            client.mLibHandler.sendDirectionalMessage(
                    message,
                    pushContent,
                    pushData,
                    userIds,
                    new ISendMessageCallback.Stub() {

                        @Override
                        public void onAttached(final Message message) throws RemoteException {
                            // Posts only while a callback is registered; the runnable fetches the
                            // callback from the proxy again when it executes on the UI thread.
                            if (ipcCallbackProxy.callback != null) {
                                client.runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                IRongCallback.ISendMessageCallback callback =
                                                        (IRongCallback.ISendMessageCallback)
                                                                ipcCallbackProxy.callback;
                                                // Attachment is not a final outcome, so the callback
                                                // stays registered for the success or error that
                                                // follows.
                                                callback.onAttached(message);
                                            }
                                        });
                            }
                        }

                        @Override
                        public void onSuccess(final Message message) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                client.runOnUiThread(
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                IRongCallback.ISendMessageCallback callback =
                                                        (IRongCallback.ISendMessageCallback)
                                                                ipcCallbackProxy.callback;
                                                callback.onSuccess(message);
                                                // Clearing after success ends the exchange; a later
                                                // stub event sees no callback and posts nothing.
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
                                                IRongCallback.ISendMessageCallback callback =
                                                        (IRongCallback.ISendMessageCallback)
                                                                ipcCallbackProxy.callback;
                                                // The integer code is mapped back to an ErrorCode,
                                                // and the app gets the message the remote side
                                                // returned, not this task's message field.
                                                callback.onError(
                                                        message, ErrorCode.valueOf(errorCode));
                                                ipcCallbackProxy.callback = null;
                                            }
                                        });
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure of the call itself is logged, and the callback receives one onError with
            // IPC_DISCONNECT on the UI thread.
            RLog.e("RongIMClient", "sendDirectionalMessage exception : ", e);
            reportDisconnect();
        }
    }

    /** Posts one onError with IPC_DISCONNECT to the UI thread. */
    private void reportDisconnect() {
        // The callback check sits inside the posted runnable, so the check, the delivery and the
        // clearing all happen together on the UI thread.
        client.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (ipcCallbackProxy.callback != null) {
                    IRongCallback.ISendMessageCallback callback =
                            (IRongCallback.ISendMessageCallback) ipcCallbackProxy.callback;
                    // No remote message exists on this path, so the task's own message is
                    // reported.
                    callback.onError(message, ErrorCode.IPC_DISCONNECT);
                    ipcCallbackProxy.callback = null;
                }
            }
        });
    }
}
