/*
 * Relays the stages of sending a media Message from the native client to an
 * ISendMediaMessageCallback. Each of the five native events maps one-to-one onto the receiver
 * method of the same name, carrying the Message and, for progress and error, an int. A null
 * callback makes every event a no-op. A RemoteException thrown by the receiver is handed to
 * libHandlerStub.handleRemoteException, so it does not reach the native caller.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

class SendMediaMessageCallbackAdapter implements NativeClient.ISendMediaMessageCallback<Message> {
    /**
     * Receiver in the calling process; it may be null, which every method checks before use.
     */
    ISendMediaMessageCallback sendMediaMessageCallback;
    LibHandlerStub libHandlerStub;

    SendMediaMessageCallbackAdapter(LibHandlerStub libHandlerStub,
                                    ISendMediaMessageCallback sendMediaMessageCallback) {
        this.libHandlerStub = libHandlerStub;
        this.sendMediaMessageCallback = sendMediaMessageCallback;
    }

    @Override
    public void onAttached(io.rong.imlib.model.Message message) {
        if (sendMediaMessageCallback != null) {
            try {
                sendMediaMessageCallback.onAttached(message);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onSuccess(io.rong.imlib.model.Message message) {
        if (sendMediaMessageCallback != null) {
            try {
                sendMediaMessageCallback.onSuccess(message);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onProgress(io.rong.imlib.model.Message message, int progress) {
        if (sendMediaMessageCallback != null) {
            try {
                // progress is forwarded as given, with no range check or throttling here.
                sendMediaMessageCallback.onProgress(message, progress);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onError(io.rong.imlib.model.Message message, int errorCode) {
        if (sendMediaMessageCallback != null) {
            try {
                // The Message travels with the error code, so the receiver gets both the failed
                // message and the reason.
                sendMediaMessageCallback.onError(message, errorCode);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }

    @Override
    public void onCanceled(io.rong.imlib.model.Message message) {
        if (sendMediaMessageCallback != null) {
            try {
                sendMediaMessageCallback.onCanceled(message);
            } catch (RemoteException e) {
                libHandlerStub.handleRemoteException(e);
            }
        }
    }
}
