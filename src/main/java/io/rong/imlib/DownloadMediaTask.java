/*
 * Runs a media download through the remote lib handler and relays its progress, completion URL or
 * failure to the DownloadMediaCallback held in the shared IpcCallbackProxy. Each event reads the
 * callback from the proxy rather than from a field of its own. Complete, failure and the
 * disconnect paths clear that callback after delivering, so once one of them has reported, later
 * events find no receiver. Progress never clears it. A missing handler or a RemoteException from
 * the call reaches the caller as IPC_DISCONNECT, and every stub method calls the app callback
 * directly on the thread that invokes it, with no hop to the UI thread.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.DownloadMediaCallback;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.MediaType;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Conversation;

class DownloadMediaTask implements Runnable {

    final RongIMClient client;
    final IpcCallbackProxy ipcCallbackProxy;
    final Conversation conversation;
    final MediaType mediaType;
    final String imageUrl;

    DownloadMediaTask(
            RongIMClient client,
            IpcCallbackProxy ipcCallbackProxy,
            Conversation conversation,
            MediaType mediaType,
            String imageUrl) {
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.conversation = conversation;
        this.mediaType = mediaType;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        // With no lib handler the remote side cannot be reached, so the task fails at once with
        // IPC_DISCONNECT instead of calling through null.
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                DownloadMediaCallback callback =
                        (DownloadMediaCallback) ipcCallbackProxy.callback;
                callback.onFail(ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            // The media type goes over as its integer value from getValue, and the anonymous stub
            // receives the remote events.
            client.mLibHandler.downloadMedia(
                    conversation,
                    mediaType.getValue(),
                    imageUrl,
                    new IDownloadMediaCallback.Stub() {
                        @Override
                        public void onProgress(int progress) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                DownloadMediaCallback callback =
                                        (DownloadMediaCallback) ipcCallbackProxy.callback;
                                callback.onProgressCallback(progress);
                            }
                        }

                        @Override
                        public void onComplete(String url) throws RemoteException {
                            // The downloaded location arrives as a string and is handed on
                            // unchanged; clearing afterwards stops a later onFailure from also
                            // reporting.
                            if (ipcCallbackProxy.callback != null) {
                                DownloadMediaCallback callback =
                                        (DownloadMediaCallback) ipcCallbackProxy.callback;
                                callback.onCallback(url);
                                ipcCallbackProxy.callback = null;
                            }
                        }

                        @Override
                        public void onFailure(int errorCode) throws RemoteException {
                            if (ipcCallbackProxy.callback != null) {
                                DownloadMediaCallback callback =
                                        (DownloadMediaCallback) ipcCallbackProxy.callback;
                                // ErrorCode.valueOf maps the remote integer code back to the
                                // client enum.
                                callback.onFail(ErrorCode.valueOf(errorCode));
                                ipcCallbackProxy.callback = null;
                            }
                        }
                    });
        } catch (RemoteException e) {
            // The binder call itself failed, so the caller gets the same single IPC_DISCONNECT
            // report as in the missing-handler case.
            RLog.e("RongIMClient", "downloadMedia", e);
            if (ipcCallbackProxy.callback != null) {
                DownloadMediaCallback callback =
                        (DownloadMediaCallback) ipcCallbackProxy.callback;
                callback.onFail(ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
