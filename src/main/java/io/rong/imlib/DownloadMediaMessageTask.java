/*
 * Downloads the media of a Message through the library handler and relays the remote events to the
 * caller's IDownloadMediaMessageCallback held in the IpcCallbackProxy. On completion, the
 * downloaded content is copied into the original message before the callback is told. Each
 * caller-facing event is re-posted through client.runOnUiThread. Completion and failure clear the
 * proxy's callback, so later events see null; progress and cancel leave it set. A null handler, or
 * a RemoteException from the start call, becomes IPC_DISCONNECT paired with the original message.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.Message;

class DownloadMediaMessageTask implements Runnable {
    DownloadMediaMessageTask(RongIMClient client, IpcCallbackProxy callback, Message message, IRongCallback.IDownloadMediaMessageCallback ipcCallback) {
        this.client = client;
        this.callback = callback;
        this.message = message;
        this.ipcCallback = ipcCallback;
    }

    final RongIMClient client;
    final IpcCallbackProxy callback;
    final Message message;
    final IRongCallback.IDownloadMediaMessageCallback ipcCallback;

    @Override
    public void run() {
        if (client.mLibHandler != null) {
            try {
                client.mLibHandler.downloadMediaMessage(message, new IDownloadMediaMessageCallback.Stub() {
                    @Override
                    public void onComplete(final Message msg) throws RemoteException {

                        // The content is copied into the caller's Message on the thread the stub
                        // is invoked on, before the callback check. The message therefore holds
                        // the downloaded content even when no callback remains to be notified.
                        message.setContent(msg.getContent());
                        // The field is checked only before posting; the runnable uses it as it
                        // stands when the runnable runs.
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((IRongCallback.IDownloadMediaMessageCallback) callback.callback).onSuccess(msg);
                                    // Clearing ends the relay: any event arriving after this finds
                                    // null and posts nothing.
                                    callback.callback = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(final int errorCode) throws RemoteException {
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((IRongCallback.IDownloadMediaMessageCallback) callback.callback).onError(message, ErrorCode.valueOf(errorCode));
                                    // Failure reports the original message, not a remote copy,
                                    // with the int code converted by ErrorCode.valueOf. The
                                    // callback is then cleared so no further event reaches it.
                                    callback.callback = null;
                                }
                            });
                        }
                    }

                    @Override
                    public void onProgress(final int progress) throws RemoteException {
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((IRongCallback.IDownloadMediaMessageCallback) callback.callback).onProgress(progress);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCanceled() throws RemoteException {
                        // Cancel is given the original message and does not clear the callback, so
                        // later events can still be posted.
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((IRongCallback.IDownloadMediaMessageCallback) callback.callback).onCanceled(message);
                                }
                            });
                        }
                    }
                });
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "downloadMediaMessage", e);
                // The start call threw, so the error goes to ipcCallback via runOnUiThread, and
                // the proxy's callback is not cleared.
                if (ipcCallback != null) {
                    client.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ipcCallback.onError(message, ErrorCode.IPC_DISCONNECT);
                        }
                    });
                }
            }
        } else {
            // With no handler, the error is reported immediately on the current thread and the
            // callback is cleared.
            if (callback.callback != null) {
                ((IRongCallback.IDownloadMediaMessageCallback) callback.callback).onError(message, ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
