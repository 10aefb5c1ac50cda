/*
 * Finishes a message send once the native layer acknowledges it, updating the captured Message and
 * notifying an optional send callback. A zero code sets SENT status, the sent time from the
 * acknowledgement and the uid. A non-zero code is logged with conversation type, target id and
 * tag, and then sets the status: FAILED, also written to the native store, for a blocked sensitive
 * word; SENT with time and uid for a replaced sensitive word; FAILED for everything else.
 */
package io.rong.imlib;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.model.Message;

class NativeClientSendMessageListener implements NativeObject.PublishAckListener {
    final NativeClient nativeClient;
    final Message message;
    final NativeClient.ISendMessageCallback callback;
    final MessageTag msgTag;

    NativeClientSendMessageListener(NativeClient nativeClient, Message message, NativeClient.ISendMessageCallback callback, MessageTag msgTag){
        this.nativeClient = nativeClient;
        this.message = message;
        this.callback = callback;
        this.msgTag = msgTag;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        RLog.d("NativeClient", "sendMessage code = " + code +", id = " + message.getMessageId() +", uid = " + uuid +" "+ message.getObjectName());
        if(code == 0) {
            message.setSentStatus(Message.SentStatus.SENT);
            message.setSentTime(timestamp);
            message.setUId(uuid);
            if(callback != null) {
                callback.onSuccess(message);
            }
        } else {
            //P-send_msg-S code|type|id|tag
            FwLog.write(2, 128, "P-send_msg-S", "code|type|id|tag", code, message.getConversationType().getValue(), message.getTargetId(), msgTag.value());
            if(code == RongIMClient.ErrorCode.RC_MSG_BLOCKED_SENSITIVE_WORD.getValue()){
               // The native record is updated here by message id, unlike the generic failure
               // branch, which leaves it untouched.
               nativeClient.nativeObj.SetSendStatus(message.getMessageId(), Message.SentStatus.FAILED.getValue());
               message.setSentStatus(Message.SentStatus.FAILED);
            } else if(code == RongIMClient.ErrorCode.RC_MSG_REPLACED_SENSITIVE_WORD.getValue()) {
                message.setSentStatus(Message.SentStatus.SENT);
                message.setSentTime(timestamp);
                message.setUId(uuid);
            }else {
                message.setSentStatus(Message.SentStatus.FAILED);
            }
            // The callback gets onError for every non-zero code, including the replaced-word case
            // where the message was still marked sent.
            if(callback != null) {
                callback.onError(message, code);
            }
        }
    }
}
