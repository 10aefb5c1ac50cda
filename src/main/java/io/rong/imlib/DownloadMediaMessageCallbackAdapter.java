/*
 * Relays the progress and final state of a native download for a media Message to an
 * IDownloadMediaMessageCallback: progress updates, the resulting Message on success, cancellation,
 * or an error code. Every relay is skipped when the callback is null. A RemoteException raised by
 * the receiver is handed to libHandlerStub.handleRemoteException instead of being thrown back to
 * the native side.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

class DownloadMediaMessageCallbackAdapter implements NativeClient.IDownloadMediaMessageCallback<io.rong.imlib.model.Message> {
    IDownloadMediaMessageCallback callback;
    LibHandlerStub libHandlerStub;

    DownloadMediaMessageCallbackAdapter(LibHandlerStub libHandlerStub, IDownloadMediaMessageCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Message message) {
        if (callback != null) {
            try {
                callback.onComplete(message);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            try {
                // progress is forwarded as given, with no range check or throttling done here.
                callback.onProgress(progress);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onCanceled() {
        if (callback != null) {
            try {
                callback.onCanceled();
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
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
}
