/*
 * Converts a native publish acknowledgement into an OperationCallback call: onSuccess when code is
 * 0, onError with the code otherwise, without passing uuid or timestamp.
 */
package io.rong.imlib;

class NativeClientPublishAckSecondListener implements NativeObject.PublishAckListener {
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckSecondListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // If the callback is null the result is silently ignored.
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
