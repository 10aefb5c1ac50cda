/*
 * Takes the Message produced for an image send and stores it in the shared Result. It marks the
 * message SENDING locally and through setMessageSentStatus, tells the app it is attached, and then
 * starts client.uploadMedia with the given UploadMediaCallback. On error only the app callback's
 * onFail runs, and no upload starts.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.ErrorCode;
import io.rong.imlib.RongIMClient.ResultCallback;
import io.rong.imlib.RongIMClient.ResultCallback.Result;
import io.rong.imlib.RongIMClient.SendImageMessageCallback;
import io.rong.imlib.RongIMClient.UploadMediaCallback;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.Message.SentStatus;

class UploadImageResultCallback extends ResultCallback<Message> {
    final RongIMClient client;
    final Result result;
    final SendImageMessageCallback callback;
    final UploadMediaCallback uploadMediaCallback;

    UploadImageResultCallback(
            RongIMClient client,
            Result result,
            SendImageMessageCallback callback,
            UploadMediaCallback uploadMediaCallback) {
        this.client = client;
        this.result = result;
        this.callback = callback;
        this.uploadMediaCallback = uploadMediaCallback;
    }

    @Override
    public void onSuccess(Message message) {
        if (message == null) {
            throw new IllegalArgumentException("Message Content 为空！");
        }
        result.t = message;
        message.setSentStatus(SentStatus.SENDING);
        client.setMessageSentStatus(message.getMessageId(), SentStatus.SENDING, null);
        if (callback != null) {
            // Attachment is reported before the upload begins, so the app has the message before
            // any upload progress.
            callback.onAttachedCallback(message);
        }
        // Runs even when there is no app callback, so the upload proceeds regardless.
        client.uploadMedia(message, uploadMediaCallback);
    }

    @Override
    public void onError(ErrorCode e) {
        if (callback != null) {
            callback.onFail(e);
        }
    }
}
