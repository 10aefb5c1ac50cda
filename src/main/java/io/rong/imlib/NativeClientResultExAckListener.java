/*
 * Turns a native business acknowledgement into IResultCallbackEx calls: code 0 passes the code,
 * which is then always 0, and the task id to onSuccess; any other code goes to onError.
 */
package io.rong.imlib;

class NativeClientResultExAckListener implements NativeObject.BizAckListener {
    final NativeClient nativeClient;
    final NativeClient.IResultCallbackEx callback;
    NativeClientResultExAckListener(NativeClient nativeClient, NativeClient.IResultCallbackEx callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void operationComplete(int code, int taskId) {
        if(code == 0) {
            callback.onSuccess(code, taskId);
        } else {
            callback.onError(code);
        }
    }
}
