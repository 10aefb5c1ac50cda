/*
 * Receives the result of sending an accept message through the IM service binder and passes it to
 * a RongCallManager.SignalCallback. On success it reports the sender's user id and the media id
 * the manager reads from the sent message. On failure it logs the code and calls onError only.
 * onAttached does nothing.
 */
package io.rong.calllib;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import io.rong.common.RLog;
import io.rong.imlib.ISendMessageCallback;
import io.rong.imlib.model.Message;

class AcceptSendCallback extends ISendMessageCallback.Stub {
    RongCallManager.SignalCallback callback;
    private final RongCallManager manager;

    AcceptSendCallback(RongCallManager rongCallManager, RongCallManager.SignalCallback signalCallback) {
        manager = rongCallManager;
        this.callback = signalCallback;
    }

    @Override
    public void onAttached(Message message) throws RemoteException {
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Logs any RuntimeException raised while handling the binder transaction, then rethrows it
        // so the binder still sees the failure.
        try {
            return super.onTransact(i, parcel, parcel2, i2);
        } catch (RuntimeException e) {
            RLog.e(RongCallManager.TAG, "sendMessage Unexpected remote exception", e);
            throw e;
        }
    }

    @Override
    public void onSuccess(Message message) throws RemoteException {
        if (this.callback != null) {
            this.callback.onSuccess(message.getSenderUserId(), manager.getMediaId(message));
        }
    }

    @Override
    public void onError(Message message, int i) throws RemoteException {
        Log.i(RongCallManager.TAG, "sendAcceptMessage->libStub.sendDirectionalMessage(message errorCode=" + i);
        if (this.callback != null) {
            this.callback.onError();
        }
    }
}
