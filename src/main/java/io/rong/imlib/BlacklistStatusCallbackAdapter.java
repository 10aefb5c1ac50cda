/*
 * Relays the outcome of a native blacklist-status query to an integer callback in another process.
 * Success sends the status's value and failure sends the error code. Each relay is skipped when no
 * callback was given, and any RemoteException from the receiver goes to
 * libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

class BlacklistStatusCallbackAdapter implements NativeClient.IResultCallback<NativeClient.BlacklistStatus> {
    LibHandlerStub libHandlerStub;
    IIntegerCallback callback;

    BlacklistStatusCallbackAdapter(LibHandlerStub libHandlerStub, IIntegerCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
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
    public void onSuccess(NativeClient.BlacklistStatus status) {
        if (callback != null) {
            try {
                // The status object itself is not sent; only the int from getValue() reaches the
                // receiver.
                callback.onComplete(status.getValue());
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }
}
