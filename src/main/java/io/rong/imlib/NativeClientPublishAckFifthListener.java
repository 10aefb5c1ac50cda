/*
 * Passes a native publish acknowledgement on to an optional OperationCallback, treating code 0 as
 * success and every other code as an error; uuid and timestamp are not forwarded.
 */
package io.rong.imlib;

class NativeClientPublishAckFifthListener implements NativeObject.PublishAckListener {
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckFifthListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // No callback means nothing is reported.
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
