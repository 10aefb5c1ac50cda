/*
 * Adapts a native token reply to an IResultCallback. Although the method is named OnError,
 * operation 0 is a success that delivers content to onSuccess, and any other operation is passed
 * to onError. The callback is not null-checked.
 */
package io.rong.imlib;

class NativeClient$61 implements NativeObject.TokenListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;

    NativeClient$61(NativeClient client, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void OnError(int operation, String content) {
        if(operation == 0) {
            this.val$callback.onSuccess(content);
        } else {
            this.val$callback.onError(operation);
        }

    }
}
