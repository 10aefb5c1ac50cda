/*
 * Finishes sending a call-accept signal once a media id arrives. On success it puts the device id
 * and media id into the accept content and passes the message to the signal sender for every
 * participant. An AcceptSignalCallback reports that send back through the stored SignalCallback.
 * On failure the error goes straight to onError.
 */
package io.rong.calllib;

import android.util.Log;

import io.rong.calllib.message.CallAcceptMessage;
import io.rong.imlib.model.Message;

class AcceptMediaIdCallback implements IRongCallSignalSender.GetMediaIdCallback {
    RongCallManager.SignalCallback callback;
    CallAcceptMessage content;
    final RongCallManager manager;
    Message message;

    AcceptMediaIdCallback(RongCallManager rongCallManager, Message message, CallAcceptMessage callAcceptMessage, RongCallManager.SignalCallback signalCallback) {
        manager = rongCallManager;
        this.message = message;
        this.content = callAcceptMessage;
        this.callback = signalCallback;
    }

    @Override
    public void onError(int i) {
        Log.i(RongCallManager.TAG, "sendModifyMemberMessage->callSignalSender.getMediaId errorCode=" + i);
        if (this.callback != null) {
            this.callback.onError();
        }
    }

    @Override
    public void onGotMediaId(String str) {
        this.message.setObjectName("RC:VCAccept");
        // If reading the IMEI throws, this initial value is kept and the accept signal is still
        // sent.
        String str2 = "";
        try {
            str2 = RongCallManager.getDeviceIMEI(manager.context);
        } catch (Exception e) {
        }
        this.content.setDeviceId(str2);
        this.content.setMediaId(str);
        RongCallManager.callSignalSender.sendSignal(manager.callSessionImp.getParticipantUserList(), this.message, null, null, new AcceptSignalCallback(this, str));
    }
}
