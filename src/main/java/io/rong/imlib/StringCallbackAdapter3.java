/*
 * Delivers a String result or an error code from a native call to an IStringCallback. A null
 * callback makes both a no-op, and any RemoteException from the receiver is handed to
 * libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

class StringCallbackAdapter3 implements NativeClient.IResultCallback<String> {
    IStringCallback callback;
    LibHandlerStub libHandlerStub;

    StringCallbackAdapter3(LibHandlerStub libHandlerStub, IStringCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String s) {
        if (callback != null) {
            try {
                // s is forwarded as received, so a null or empty string reaches the receiver
                // unchanged.
                callback.onComplete(s);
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
