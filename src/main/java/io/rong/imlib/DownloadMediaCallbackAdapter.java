/*
 * Forwards the progress, completion and failure of a native media download to an
 * IDownloadMediaCallback, passing the local file path on success. Each forward checks for a null
 * callback first. Any RemoteException is routed to libHandlerStub.handleRemoteException, so it
 * never reaches the native caller.
 */
package io.rong.imlib;

import android.os.RemoteException;

class DownloadMediaCallbackAdapter implements NativeClient.IResultProgressCallback<String> {
    LibHandlerStub libHandlerStub;
    IDownloadMediaCallback callback;

    DownloadMediaCallbackAdapter(LibHandlerStub libHandlerStub, IDownloadMediaCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            try {
                // The progress value is forwarded exactly as given; no range check or throttling
                // happens here.
                callback.onProgress(progress);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onSuccess(String localPath) {
        if (callback != null) {
            try {
                // localPath is passed on as received, with no check for null or empty.
                callback.onComplete(localPath);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        if (callback != null) {
            try {
                callback.onFailure(errorCode);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onCanceled(int i) {
    }
}
