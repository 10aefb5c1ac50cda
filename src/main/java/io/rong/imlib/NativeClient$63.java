/*
 * Relays the result of setting the offline message duration to an optional IResultCallback. On
 * success the native duration reaches onSuccess as a long, and on failure the error code reaches
 * onError. Both are skipped when the callback is null.
 */
package io.rong.imlib;

class NativeClient$63 implements NativeObject.SetOfflineMessageDurationListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;

    NativeClient$63(NativeClient client, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void onSuccess(long duration) {
        if(this.val$callback != null) {
            this.val$callback.onSuccess(duration);
        }

    }

    @Override
    public void onError(int errorCode) {
        if(this.val$callback != null) {
            this.val$callback.onError(errorCode);
        }

    }
}
