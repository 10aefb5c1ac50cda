package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a native batch of history messages into model Messages for the callback. Each message's
 * content is rendered from its object name and payload through the client. Errors pass their code
 * straight to onError.
 */
class NativeClient$6 implements NativeObject.HistoryMessageListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;

    NativeClient$6(NativeClient client, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void onReceived(NativeObject.Message[] nativeMessages, long leftMessageCount) {
        List list = new ArrayList();
        // A null or empty array still reaches onSuccess, with an empty list. Otherwise the list
        // keeps the native order, one Message per element.
        if(nativeMessages != null && nativeMessages.length > 0) {
            NativeObject.Message[] messages = nativeMessages;
            int length = nativeMessages.length;
            for(int i = 0; i < length; ++i) {
                NativeObject.Message temp = messages[i];
                Message message1 = new Message(temp);
                message1.setContent(this.this$0.renderMessageContent(temp.getObjectName(), temp.getContent(), message1));
                list.add(message1);
            }
        }

        this.val$callback.onSuccess(list);
    }

    @Override
    public void onError(int errorCode) {
        this.val$callback.onError(errorCode);
    }
}
