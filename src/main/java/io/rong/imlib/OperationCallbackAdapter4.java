/*
 * Maps a native success-or-failure result onto an IOperationCallback: onSuccess becomes
 * onComplete, and onError passes its code to onFailure. With a null callback both are no-ops. A
 * RemoteException from the receiver is handed to libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

class OperationCallbackAdapter4 implements NativeClient.OperationCallback {
    LibHandlerStub libHandlerStub;
    IOperationCallback callback;

    OperationCallbackAdapter4(LibHandlerStub libHandlerStub, IOperationCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            try {
                callback.onComplete();
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        if (callback != null) {
            try {
                // errorCode passes through unchanged; no translation happens here.
                callback.onFailure(errorCode);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }
}
