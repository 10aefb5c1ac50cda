/*
 * Chains an image upload into the send: progress goes to the SendImageMessageCallback, a
 * successful upload passes the message with the stored push content and push data to
 * client.internalSendImageMessage, and a failed upload marks the message FAILED before reporting
 * the error.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.RongIMClient.UploadMediaCallback;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.SentStatus;

class SendImageUploadCallback extends UploadMediaCallback {
    final RongIMClient client;
    final SendImageMessageCallback callback;
    final String pushContent;
    final String pushData;

    SendImageUploadCallback(
            RongIMClient client,
            SendImageMessageCallback callback,
            String pushContent,
            String pushData) {
        this.client = client;
        this.callback = callback;
        this.pushContent = pushContent;
        this.pushData = pushData;
    }

    @Override
    public void onProgress(Message message, int progress) {
        if (callback != null) {
            callback.onProgressCallback(message, progress);
        }
    }

    @Override
    public void onSuccess(Message message) {
        // The app callback is handed on, so the send step does its own success and failure
        // reporting.
        client.internalSendImageMessage(message, pushContent, pushData, callback);
    }

    @Override
    public void onError(Message message, ErrorCode errorCode) {
        // Both the in-memory message and the stored status are set to FAILED so that they agree.
        message.setSentStatus(SentStatus.FAILED);
        client.setMessageSentStatus(message.getMessageId(), SentStatus.FAILED, null);
        if (callback != null) {
            callback.onFail(message, errorCode);
        }
    }
}
