/*
 * Relays the stages of sending a media Message from the native client to an
 * ISendMediaMessageCallback. Each of the five native events maps one-to-one onto the receiver
 * method of the same name, carrying the Message and, for progress and error, an int. A
 * RemoteException thrown by the receiver goes to libHandlerStub.handleRemoteException rather than
 * back to the native caller.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

class SendMediaMessageCallbackAdapter2 implements NativeClient.ISendMediaMessageCallback<Message> {
    /**
     * Receiver in the calling process; it may be null, which every method checks before use.
     */
    ISendMediaMessageCallback sendMediaMessageCallback;
    LibHandlerStub libHandlerStub;

    SendMediaMessageCallbackAdapter2(LibHandlerStub libHandlerStub,
                                     ISendMediaMessageCallback sendMediaMessageCallback) {
        this.libHandlerStub = libHandlerStub;
        this.sendMediaMessageCallback = sendMediaMessageCallback;
    }

    @Override
    public void onAttached(io.rong.imlib.model.Message message) {
        try {
            // The null check sits inside the try here, but the effect is the same: a null callback
            // makes no remote call and throws nothing.
            if (sendMediaMessageCallback != null) {
                sendMediaMessageCallback.onAttached(message);
            }
        } catch (RemoteException ex) {
            libHandlerStub.handleRemoteException(ex);
        }
    }

    @Override
    public void onSuccess(io.rong.imlib.model.Message message) {
        try {
            if (sendMediaMessageCallback != null) {
                sendMediaMessageCallback.onSuccess(message);
            }
        } catch (RemoteException ex) {
            libHandlerStub.handleRemoteException(ex);
        }
    }

    @Override
    public void onProgress(io.rong.imlib.model.Message message, int progress) {
        try {
            if (sendMediaMessageCallback != null) {
                // progress is forwarded as given, with no range check or throttling here.
                sendMediaMessageCallback.onProgress(message, progress);
            }
        } catch (RemoteException ex) {
            libHandlerStub.handleRemoteException(ex);
        }
    }

    @Override
    public void onError(io.rong.imlib.model.Message message, int errorCode) {
        try {
            if (sendMediaMessageCallback != null) {
                // The Message travels with the error code, so the receiver gets both the failed
                // message and the reason.
                sendMediaMessageCallback.onError(message, errorCode);
            }
        } catch (RemoteException ex) {
            libHandlerStub.handleRemoteException(ex);
        }
    }

    @Override
    public void onCanceled(io.rong.imlib.model.Message message) {
        try {
            if (sendMediaMessageCallback != null) {
                sendMediaMessageCallback.onCanceled(message);
            }
        } catch (RemoteException ex) {
            libHandlerStub.handleRemoteException(ex);
        }
    }
}
