/*
 * Relays a native upload's progress, its resulting String and any error code to an
 * IUploadCallback. Each relay first checks the callback for null, and any RemoteException from the
 * receiver is handed to libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

class UploadCallbackAdapter implements NativeClient.IResultProgressCallback<String> {
    IUploadCallback callback;
    LibHandlerStub libHandlerStub;

    UploadCallbackAdapter(LibHandlerStub libHandlerStub, IUploadCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        if (callback != null) {
            try {
                // progress is forwarded as received, with no range check or throttling here.
                callback.onProgress(progress);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onSuccess(String photoUrl) {
        if (callback != null) {
            try {
                // The String from the native side is passed on unchanged as the upload's result.
                callback.onComplete(photoUrl);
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

    @Override
    public void onCanceled(int i) {

    }
}
