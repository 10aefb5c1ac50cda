/*
 * Relays the stages of sending a plain Message from the native client to an ISendMessageCallback:
 * attachment, success and error, each carrying the Message. There are no progress or cancel
 * events. A null callback makes each event a no-op, and a RemoteException from the receiver goes
 * to libHandlerStub.handleRemoteException.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.imlib.model.Message;

class SendMessageCallbackAdapter implements NativeClient.ISendMessageCallback<Message> {
    ISendMessageCallback callback;
    LibHandlerStub libHandlerStub;

    SendMessageCallbackAdapter(LibHandlerStub libHandlerStub, ISendMessageCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onAttached(Message message) {
        if (callback != null) {
            try {
                callback.onAttached(message);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onSuccess(Message message) {
        if (callback != null) {
            try {
                callback.onSuccess(message);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }

    @Override
    public void onError(Message message, int errorCode) {
        if (callback != null) {
            try {
                // Both the Message and errorCode are forwarded as received; the code is not
                // translated here.
                callback.onError(message, errorCode);
            } catch (RemoteException ex) {
                libHandlerStub.handleRemoteException(ex);
            }
        }
    }
}
