/*
 * Passes a native token reply to an optional result callback: operation 0 delivers userId through
 * onSuccess, and any other operation value goes to onError. A null callback makes the whole reply
 * a no-op.
 */
package io.rong.imlib;

class NativeClient$62 implements NativeObject.TokenListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$resultCallback;

    NativeClient$62(NativeClient client, NativeClient.IResultCallback resultCallback) {
        this.this$0 = client;
        this.val$resultCallback = resultCallback;
    }

    @Override
    public void OnError(int operation, String userId) {
        if(this.val$resultCallback != null) {
            if(operation == 0) {
                this.val$resultCallback.onSuccess(userId);
            } else {
                this.val$resultCallback.onError(operation);
            }
        }

    }
}
