/*
 * Adapts a native publish acknowledgement to an OperationCallback: code 0 calls onSuccess, any
 * other code goes to onError, and the uuid and timestamp are discarded.
 */
package io.rong.imlib;

class NativeClientPublishAckCallbackListener implements NativeObject.PublishAckListener{
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckCallbackListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // A null callback is allowed and makes the acknowledgement a no-op.
        if (callback == null) {
            return;
        }
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code);
        }
    }
}
