/*
 * Delivers a native discussion lookup to an optional result callback, building a Discussion from
 * the native info on success and passing the error code through on failure. Without a callback
 * neither outcome reaches anyone.
 */
package io.rong.imlib;

import io.rong.imlib.model.Discussion;

class NativeClientDiscussionInfoListener implements NativeObject.DiscussionInfoListener{
    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientDiscussionInfoListener(NativeClient nativeClient, NativeClient.IResultCallback callback){
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void onReceived(NativeObject.DiscussionInfo info) {
        if(callback != null) {
            callback.onSuccess(new Discussion(info));
        }
    }

    @Override
    public void OnError(int errorCode) {
        if (callback != null) {
            callback.onError(errorCode);
        }
    }
}
