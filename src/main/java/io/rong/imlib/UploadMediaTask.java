/*
 * Uploads a message's media through the remote lib handler and relays progress, completion and
 * failure to the UploadMediaCallback held in the shared IpcCallbackProxy, calling it directly on
 * the thread that invokes the stub. On completion it writes the returned URL into the message
 * content if that content is an ImageMessage, then passes the message on. Completion and failure
 * clear the proxy's callback after delivery, while progress leaves it in place. A missing handler
 * or a RemoteException is reported as IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.net.Uri;
import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.UploadMediaCallback;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

class UploadMediaTask implements Runnable {
    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final Message message;

    UploadMediaTask(
            RongIMClient client, IpcCallbackProxy ipcCallbackProxy, Message message) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.message = message;
    }

    @Override
    public void run() {
        // With no lib handler the task fails at once with IPC_DISCONNECT, using the onFail
        // overload that takes no message.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                UploadMediaCallback callback =
                        (UploadMediaCallback) ipcCallbackProxy.callback;
                callback.onFail(ErrorCode.IPC_DISCONNECT);
            }
            return;
        }
        try {
            client.mLibHandler.uploadMedia(
                    message,
                    new IUploadCallback.Stub() {

                        @Override
                        public void onProgress(int progress) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                UploadMediaCallback callback =
                                        (UploadMediaCallback) ipcCallbackProxy.callback;
                                // Progress carries this task's message so the receiver can tell
                                // which upload advanced.
                                callback.onProgressCallback(message, progress);
                            }
                        }

                        @Override
                        public void onComplete(String url) throws RemoteException {
                            RLog.i("RongIMClient", "uploadMedia onComplete url = " + url);
                            // Only ImageMessage content gets the remote URI set; other content
                            // types are passed on unchanged, with the URL only logged.
                            MessageContent content = message.getContent();
                            if (content instanceof ImageMessage) {
                                ((ImageMessage) content).setRemoteUri(Uri.parse(url));
                            }

                            if (ipcCallbackProxy.callback != null) {
                                UploadMediaCallback callback =
                                        (UploadMediaCallback) ipcCallbackProxy.callback;
                                // The callback gets the same message object whose content was just
                                // updated.
                                callback.onCallback(message);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) throws RemoteException {
                            RLog.e("RongIMClient", "uploadMedia onFailure: " + errorCode);
                            if (ipcCallbackProxy.callback != null) {
                                UploadMediaCallback callback =
                                        (UploadMediaCallback) ipcCallbackProxy.callback;
                                // Failure reports the message together with the remote integer
                                // code mapped to an ErrorCode.
                                callback.onFail(message, ErrorCode.valueOf(errorCode));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
        } catch (RemoteException e) {
            // The binder call itself failed, so this is reported as a disconnect for this task's
            // message.
            RLog.e("RongIMClient", "uploadMedia", e);
            if (ipcCallbackProxy.callback != null) {
                UploadMediaCallback callback =
                        (UploadMediaCallback) ipcCallbackProxy.callback;
                callback.onFail(message, ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
