/*
 * Relays the result code of a native publish acknowledgement to an optional OperationCallback,
 * calling onSuccess for 0 and onError otherwise; the uuid and timestamp are dropped.
 */
package io.rong.imlib;

class NativeClientPublishAckOperationListener implements NativeObject.PublishAckListener{
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckOperationListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // A missing callback turns the acknowledgement into a no-op.
        if (callback == null) {
            return;
        }
        if(code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code);
        }
    }
}
