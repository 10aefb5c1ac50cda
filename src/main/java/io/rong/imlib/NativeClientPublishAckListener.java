/*
 * Maps a native publish acknowledgement onto an OperationCallback: success only for code 0,
 * onError with the raw code for anything else; uuid and timestamp stay unused.
 */
package io.rong.imlib;

class NativeClientPublishAckListener implements NativeObject.PublishAckListener{
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientPublishAckListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, String uuid, long timestamp) {
        // Returns early when no callback was supplied.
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
