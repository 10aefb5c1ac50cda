/*
 * Reports a publish acknowledgement from the native layer as onSuccess for code 0 or onError with
 * the code otherwise, ignoring the returned uuid and timestamp.
 */
package io.rong.imlib;

class NativeClientPublishAckFourthListener implements NativeObject.PublishAckListener {
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckFourthListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // The callback is optional; when absent the acknowledgement is dropped.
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
