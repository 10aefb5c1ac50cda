/*
 * Takes the Message produced for an image send in which the app drives the upload itself. On
 * success it marks the message SENDING locally and through setMessageSentStatus. It then gives the
 * app callback that message together with a new UploadImageStatusListener built from the push
 * content, push data and callback. On error, the message given at construction is reported with
 * the code.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;
import io.rong.imlib.RongIMClient.SendImageMessageWithUploadListenerCallback;
import io.rong.imlib.RongIMClient.UploadImageStatusListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.SentStatus;

class UploadImageListenerResultCallback extends ResultCallback<Message> {
    final RongIMClient client;
    final SendImageMessageWithUploadListenerCallback callback;
    final String pushContent;
    final String pushData;
    final Message message;

    UploadImageListenerResultCallback(
            RongIMClient client,
            SendImageMessageWithUploadListenerCallback callback,
            String pushContent,
            String pushData,
            Message message) {
        this.client = client;
        this.callback = callback;
        this.pushContent = pushContent;
        this.pushData = pushData;
        this.message = message;
    }

    @Override
    public void onSuccess(Message message) {
        if (message == null) {
            // A null message cannot go on to upload, so it is rejected with an exception rather
            // than reported to the callback.
            throw new IllegalArgumentException("Message Content 为空！");
        }
        message.setSentStatus(SentStatus.SENDING);
        client.setMessageSentStatus(message.getMessageId(), SentStatus.SENDING, null);
        if (callback != null) {
            UploadImageStatusListener statusListener =
                    client.new UploadImageStatusListener(
                            message, pushContent, pushData, callback);
            callback.onAttachedCallback(message, statusListener);
        }
    }

    @Override
    public void onError(ErrorCode e) {
        if (callback != null) {
            // No message comes with the error, so the one given at construction is reported.
            callback.onError(message, e);
        }
    }
}
