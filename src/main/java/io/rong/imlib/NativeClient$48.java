/*
 * Relays a native publish acknowledgement: zero status reaches onSuccess, a non-zero status
 * reaches onError unchanged. Each branch checks for a null callback separately, so a missing
 * callback makes it a no-op.
 */
package io.rong.imlib;

class NativeClient$48 implements NativeObject.PublishAckListener {
    final NativeClient this$0;
    final NativeClient.OperationCallback val$callback;

    NativeClient$48(NativeClient client, NativeClient.OperationCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void operationComplete(int status, String targetId, long id) {
        if(status == 0) {
            if(this.val$callback != null) {
                this.val$callback.onSuccess();
            }
        } else if(this.val$callback != null) {
            this.val$callback.onError(status);
        }

    }
}
