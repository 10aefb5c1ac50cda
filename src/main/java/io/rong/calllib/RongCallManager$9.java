/*
 * Finishes sending a modify-member message once a media id is available. onGotMediaId sets the
 * message object name, writes the id into the captured modify-member content and flags it for the
 * signal server. It then sends the message through the shared callSignalSender to targetIds, with
 * push data built from pushList and the current session's media type and call id.
 * RongCallManager$9$1 reports the result with the same id.
 */
package io.rong.calllib;

import android.util.Log;

import io.rong.calllib.message.CallModifyMemberMessage;
import io.rong.imlib.model.Message;

import java.util.List;

class RongCallManager$9
implements IRongCallSignalSender.GetMediaIdCallback {
    final RongCallManager this$0;
    final Message val$message;
    final CallModifyMemberMessage val$modifyMemberMessage;
    final List val$pushList;
    final RongCallManager.SignalCallback val$callback;
    final List val$targetIds;

    /**
     * The third argument becomes targetIds and the fourth pushList, whatever the field order, so
     * callers must pass them in this order.
     */
    RongCallManager$9(RongCallManager rongCallManager, Message message, CallModifyMemberMessage callModifyMemberMessage, List list, List list2, RongCallManager.SignalCallback signalCallback) {
        this.this$0 = rongCallManager;
        this.val$message = message;
        this.val$modifyMemberMessage = callModifyMemberMessage;
        this.val$targetIds = list;
        this.val$pushList = list2;
        this.val$callback = signalCallback;
    }

    @Override
    public void onGotMediaId(String string) {
        this.val$message.setObjectName("RC:VCModifyMem");
        this.val$modifyMemberMessage.setMediaId(string);
        this.val$modifyMemberMessage.setUseSignalServer(true);
        RongCallManager.callSignalSender.sendSignal(this.val$targetIds, this.val$message, "voip", this.this$0.getPushData(this.this$0.callSessionImp.getMediaType(), this.val$pushList, this.this$0.callSessionImp.getCallId()), new RongCallManager$9$1(this, string));
    }

    @Override
    public void onError(int n) {
        Log.i(RongCallManager.TAG, "sendModifyMemberMessage->callSignalSender.getMediaId errorCode=" + n);
        if (this.val$callback != null) {
            this.val$callback.onError();
        }
    }
}
