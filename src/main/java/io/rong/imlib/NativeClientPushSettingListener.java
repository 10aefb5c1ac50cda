/*
 * Relays the native result of a push-setting request to the result callback: the task id on
 * success or the error code on failure.
 */
package io.rong.imlib;

class NativeClientPushSettingListener implements NativeObject.SetPushSettingListener{
    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientPushSettingListener(NativeClient nativeClient, NativeClient.IResultCallback callback){
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void onSuccess(long taskId) {
        // The long task id itself is the success value.
        callback.onSuccess(taskId);
    }

    @Override
    public void onError(int errorCode) {
        callback.onError(errorCode);
    }
}
