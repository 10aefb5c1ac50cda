/*
 * Starts a download of a file, identified by unique id and URL, into a given name and path through
 * the library handler. It passes an IDownloadMediaFileCallback stub that receives the remote
 * events. Every event except a file-name change is re-posted via client.runOnUiThread to the
 * caller's callback held in the IpcCallbackProxy. Completion, failure and cancel clear that
 * callback, so later events find null and are dropped; progress leaves it set. A missing handler,
 * or a RemoteException on the start call, is reported as IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.ipc.IpcCallbackProxy;

class DownloadMediaFileTask implements Runnable {
    DownloadMediaFileTask(RongIMClient client, IpcCallbackProxy callback, String fileUniqueId,
                          String fileUrl, String fileName, String path, IRongCallback.IDownloadMediaFileCallback ipcCallback) {
        this.client = client;
        this.callback = callback;
        this.fileUniqueId = fileUniqueId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.path = path;
        this.ipcCallback = ipcCallback;
    }

    final RongIMClient client;
    /**
     * The proxy's callback field is the shared state here: each event handler checks it for null,
     * and the terminal ones set it to null.
     */
    final IpcCallbackProxy callback;
    final String fileUniqueId;
    final String fileUrl;
    final String fileName;
    final String path;
    /**
     * Receives file-name changes, and the IPC_DISCONNECT report if the start call throws. Unlike
     * the proxy's field, nothing here clears it.
     */
    final IRongCallback.IDownloadMediaFileCallback ipcCallback;

    @Override
    public void run() {
        if (client.mLibHandler != null) {
            try {
                client.mLibHandler.downloadMediaFile(fileUniqueId, fileUrl, fileName, path, new IDownloadMediaFileCallback.Stub() {
                    @Override
                    public void onFileNameChanged(String fileName) {
                        // File-name changes go straight to ipcCallback on whatever thread invokes
                        // the stub, with no runOnUiThread hop and no null check.
                        ipcCallback.onFileNameChanged(fileName);
                    }

                    @Override
                    public void onComplete() throws RemoteException {
                        // The field is checked before posting to avoid a pointless post. It is
                        // checked again inside the runnable, since another terminal event may have
                        // cleared it in between.
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback.callback != null) {
                                        ((IRongCallback.IDownloadMediaFileCallback) callback.callback).onSuccess();
                                        // Clearing makes completion terminal: a later failure,
                                        // progress or cancel event finds null and does nothing.
                                        callback.callback = null;
                                    }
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
                                    if (callback.callback != null) {
                                        ((IRongCallback.IDownloadMediaFileCallback) callback.callback).onError(ErrorCode.valueOf(errorCode));
                                        // Cleared after onError, so a late onComplete or
                                        // onCanceled is ignored.
                                        callback.callback = null;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onProgress(final int progress) throws RemoteException {
                        // Progress re-checks but does not clear, so it can fire many
                        // times before the final event.
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback.callback != null) {
                                        ((IRongCallback.IDownloadMediaFileCallback) callback.callback).onProgress(progress);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCanceled() throws RemoteException {
                        if (callback.callback != null) {
                            client.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (callback.callback != null) {
                                        ((IRongCallback.IDownloadMediaFileCallback) callback.callback).onCanceled();
                                        // Cancel also ends the download, so it clears the callback
                                        // the same way completion and failure do.
                                        callback.callback = null;
                                    }
                                }
                            });
                        }
                    }
                });
            } catch (RemoteException e) {
                RLog.e("RongIMClient", "downloadMediaFile", e);
                // This path reports to ipcCallback rather than the proxy, and it leaves the
                // proxy's callback set.
                if (ipcCallback != null) {
                    client.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ipcCallback.onError(ErrorCode.IPC_DISCONNECT);
                        }
                    });
                }
            }
        } else {
            // With no handler, the error is delivered directly on the current thread rather than
            // through runOnUiThread, and the callback is then cleared.
            if (callback.callback != null) {
                ((IRongCallback.IDownloadMediaFileCallback) callback.callback).onError(ErrorCode.IPC_DISCONNECT);
                callback.callback = null;
            }
        }
    }
}
