/*
 * Hands the user ids and status string received from the native layer straight to the
 * IResultCallbackEx success method; no error path exists here.
 */
package io.rong.imlib;

class NativeClientUserStatusListener implements NativeObject.UserStatusListener {
    final NativeClient nativeClient;
    final NativeClient.IResultCallbackEx callback;

    NativeClientUserStatusListener(NativeClient nativeClient, NativeClient.IResultCallbackEx callback){
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void onStatusReceived(String userIds, String js) {
        callback.onSuccess(userIds,js);
    }
}
