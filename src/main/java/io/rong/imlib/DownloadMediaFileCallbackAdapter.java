/*
 * Bridges a native media-file download to an IDownloadMediaFileCallback. It relays progress,
 * completion, cancellation, failure and a change of the saved file name. Success carries a Boolean
 * from the native side, but the receiver only gets onComplete. A null callback turns every event
 * into a no-op, and for the first four events a RemoteException goes to
 * libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

class DownloadMediaFileCallbackAdapter implements NativeClient.IDownloadMediaFileCallback<Boolean> {
    IDownloadMediaFileCallback callback;
    LibHandlerStub libHandlerStub;

    DownloadMediaFileCallbackAdapter(LibHandlerStub libHandlerStub, IDownloadMediaFileCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean ok) {
        if (callback != null) {
            try {
                // The Boolean ok is not inspected, so both true and false report completion.
                callback.onComplete();
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            try {
                callback.onProgress(progress);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onCanceled() {
        if (callback != null) {
            try {
                callback.onCanceled();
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
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onFileNameChanged(String s) {
        // The new name s is passed on unchanged; a RemoteException here is only printed, and
        // libHandlerStub is not told.
        if (callback == null) return;
        try {
            callback.onFileNameChanged(s);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
