/*
 * Finishes sending a call invite once a media id arrives. onGotMediaId writes the id into the
 * captured invite content, flags it for the signal server and sets the message object name. It
 * then passes the message to the shared callSignalSender for the captured users, with push data
 * built from the current session's media type and call id. onError logs the code and notifies the
 * optional SignalCallback.
 */
package io.rong.calllib;

import android.util.Log;

import io.rong.calllib.message.CallInviteMessage;
import io.rong.imlib.model.Message;

import java.util.List;

class RongCallManager$7
implements IRongCallSignalSender.GetMediaIdCallback {
    final RongCallManager this$0;
    final CallInviteMessage val$inviteMessage;
    final Message val$message;
    final List val$userList;
    final RongCallManager.SignalCallback val$callback;

    RongCallManager$7(RongCallManager rongCallManager, CallInviteMessage callInviteMessage, Message message, List list, RongCallManager.SignalCallback signalCallback) {
        this.this$0 = rongCallManager;
        this.val$inviteMessage = callInviteMessage;
        this.val$message = message;
        this.val$userList = list;
        this.val$callback = signalCallback;
    }

    @Override
    public void onGotMediaId(String string) {
        this.val$inviteMessage.setMediaId(string);
        this.val$inviteMessage.setUseSignalServer(true);
        this.val$message.setObjectName("RC:VCInvite");
        RongCallManager.callSignalSender.sendSignal(this.val$userList, this.val$message, "voip", this.this$0.getPushData(this.this$0.callSessionImp.getMediaType(), this.val$userList, this.this$0.callSessionImp.getCallId()), new RongCallManager$7$1(this, string));
    }

    @Override
    public void onError(int n) {
        Log.i(RongCallManager.TAG, "sendInviteMessage->callSignalSender.getMediaId errorCode=" + n);
        // The callback may be null, and then the failure is just logged.
        if (this.val$callback != null) {
            this.val$callback.onError();
        }
    }
}
