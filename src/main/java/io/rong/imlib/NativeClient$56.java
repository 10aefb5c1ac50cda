/*
 * Relays a native blacklist-setting result to an optional IResultCallback. Errors forward their
 * code. Success forwards the target id when it has text, and null when it is null or empty, so
 * listeners never see an empty string.
 */
package io.rong.imlib;

import android.text.TextUtils;

class NativeClient$56 implements NativeObject.SetBlacklistListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;

    NativeClient$56(NativeClient client, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void OnSuccess(String targetId) {
        // TextUtils.isEmpty is true for both null and "", so both take the onSuccess(null) branch.
        if(!TextUtils.isEmpty(targetId)) {
            if(this.val$callback != null) {
                this.val$callback.onSuccess(targetId);
            }
        } else if(this.val$callback != null) {
            this.val$callback.onSuccess(null);
        }

    }

    @Override
    public void OnError(int errorCode) {
        if(this.val$callback != null) {
            this.val$callback.onError(errorCode);
        }

    }
}
