/*
 * Wraps native discussion info in a Discussion model and passes it to an optional result callback,
 * or forwards the integer error code on failure. A null callback makes both calls do nothing.
 */
package io.rong.imlib;

import io.rong.imlib.model.Discussion;

class NativeClientDiscussionInfoCallbackListener implements NativeObject.DiscussionInfoListener {
    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientDiscussionInfoCallbackListener(NativeClient nativeClient, NativeClient.IResultCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void onReceived(NativeObject.DiscussionInfo info) {
        if (callback != null) {
            // A new Discussion is built from the native info on each delivery.
            callback.onSuccess(new Discussion(info));
        }
    }

    @Override
    public void OnError(int i) {
        if (callback != null) {
            callback.onError(i);
        }
    }

}
