/*
 * Reports the result of a file-transfer pause to an IOperationCallback: a finished pause becomes
 * onComplete, and a failed one becomes onFailure with its error code. A RemoteException from the
 * receiver is printed and then dropped.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.filetransfer.PauseCallback;

class PauseCallbackAdapter2 implements PauseCallback {
    LibHandlerStub libHandlerStub;
    IOperationCallback callback;

    PauseCallbackAdapter2(LibHandlerStub libHandlerStub, IOperationCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onPaused(Object targetObject) {
        try {
            // targetObject is ignored; only the fact that the pause finished is sent.
            callback.onComplete();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int errorCode) {
        try {
            callback.onFailure(errorCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
