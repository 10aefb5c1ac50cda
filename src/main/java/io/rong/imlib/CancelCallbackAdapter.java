/*
 * Turns a file-transfer cancel result into an operation callback: a finished cancel reports
 * onComplete, and a failed one reports onFailure with the same error code. A null callback makes
 * both a no-op, and a RemoteException from the receiver is handed to libHandlerStub.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.filetransfer.CancelCallback;

class CancelCallbackAdapter implements CancelCallback {
    LibHandlerStub libHandlerStub;
    IOperationCallback callback;

    CancelCallbackAdapter(LibHandlerStub libHandlerStub, IOperationCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onCanceled(Object object) {
        if (callback != null) {
            try {
                // The canceled object is ignored; the receiver learns only that the cancel
                // finished.
                callback.onComplete();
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
}
