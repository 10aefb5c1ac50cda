/*
 * Receives the outcome of sending an invite directly as a message. On success it reads the media
 * id out of the sent message with getMediaId and passes it, with the sender's user id, to the
 * optional SignalCallback. On error it logs the code and reports failure.
 */
package io.rong.calllib;

import android.os.RemoteException;
import android.util.Log;

import io.rong.imlib.ISendMessageCallback;
import io.rong.imlib.model.Message;

class RongCallManager$8
extends ISendMessageCallback.Stub {
    final RongCallManager this$0;
    final RongCallManager.SignalCallback val$callback;

    RongCallManager$8(RongCallManager rongCallManager, RongCallManager.SignalCallback signalCallback) {
        this.this$0 = rongCallManager;
        this.val$callback = signalCallback;
    }

    /**
     * Attachment needs no handling, since the caller waits only for the final outcome.
     */
    @Override
    public void onAttached(Message message) throws RemoteException {
    }

    @Override
    public void onSuccess(Message message) throws RemoteException {
        if (this.val$callback != null) {
            String string = this.this$0.getMediaId(message);
            this.val$callback.onSuccess(message.getSenderUserId(), string);
        }
    }

    @Override
    public void onError(Message message, int n) throws RemoteException {
        Log.i(RongCallManager.TAG, "sendInviteMessage->libStub.sendDirectionalMessage errorCode=" + n);
        if (this.val$callback != null) {
            this.val$callback.onError();
        }
    }
}
