/*
 * Relays the binder result of sending a modify-member message to a SignalCallback. Success passes
 * the sender's user id and the media id the manager reads from the sent message. Failure logs the
 * code and calls onError. With a null SignalCallback, results are only logged or ignored, and
 * onAttached does nothing.
 */
package io.rong.calllib;

import android.os.RemoteException;
import android.util.Log;

import io.rong.imlib.ISendMessageCallback;
import io.rong.imlib.model.Message;

class ModifyMemberSendCallback extends ISendMessageCallback.Stub {
    RongCallManager.SignalCallback callback;
    private final RongCallManager manager;

    ModifyMemberSendCallback(RongCallManager rongCallManager, RongCallManager.SignalCallback signalCallback) {
        manager = rongCallManager;
        this.callback = signalCallback;
    }

    @Override
    public void onAttached(Message message) throws RemoteException {
    }

    @Override
    public void onSuccess(Message message) throws RemoteException {
        if (this.callback != null) {
            this.callback.onSuccess(message.getSenderUserId(), manager.getMediaId(message));
        }
    }

    @Override
    public void onError(Message message, int i) throws RemoteException {
        Log.i(RongCallManager.TAG, "sendModifyMemberMessage->libStub.sendDirectionalMessage errorCode=" + i);
        if (this.callback != null) {
            this.callback.onError();
        }
    }
}
