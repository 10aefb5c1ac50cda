/*
 * Maps the native token result to the result callback: error code 0 is reported as success with
 * the value 0, any other code goes to onError, and the returned token string is not passed on.
 */
package io.rong.imlib;

class NativeClientTokenListener implements NativeObject.TokenListener {
    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientTokenListener(NativeClient nativeClient, NativeClient.IResultCallback callback){
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void OnError(int errorCode,String cToken) {
        if(errorCode == 0) {
            callback.onSuccess(0);
        } else {
            callback.onError(errorCode);
        }
    }
}
