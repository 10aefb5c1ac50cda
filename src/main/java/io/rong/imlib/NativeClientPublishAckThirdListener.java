/*
 * Hands the outcome of a native publish acknowledgement to an OperationCallback, success for code
 * 0 and onError for any other code; uuid and timestamp are ignored.
 */
package io.rong.imlib;

class NativeClientPublishAckThirdListener implements NativeObject.PublishAckListener {
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckThirdListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // Nothing happens when no callback was given.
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
