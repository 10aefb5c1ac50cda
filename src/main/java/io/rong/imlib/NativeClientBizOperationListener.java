/*
 * Reports the end of a native business operation to an optional OperationCallback: code 0 calls
 * onSuccess, any other code goes to onError, and the task id is not used.
 */
package io.rong.imlib;

class NativeClientBizOperationListener implements NativeObject.BizAckListener {
    final NativeClient nativeClient;
    final NativeClient.OperationCallback callback;

    NativeClientBizOperationListener(NativeClient nativeClient, NativeClient.OperationCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, int taskId) {
        // With no callback the result is dropped silently.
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
