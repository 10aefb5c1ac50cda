/*
 * Forwards the native outcome of creating a discussion to an optional result callback: the new
 * discussion id on success, the error code on failure. When no callback was given, both outcomes
 * are dropped.
 */
package io.rong.imlib;

class NativeClientCreateDiscussionListener implements NativeObject.CreateDiscussionCallback {
    final NativeClient nativeClient;
    final NativeClient.IResultCallback callback;

    NativeClientCreateDiscussionListener(NativeClient nativeClient, NativeClient.IResultCallback callback) {
        this.nativeClient = nativeClient;
        this.callback = callback;
    }

    @Override
    public void OnError(int errorCode) {
        if (callback != null) {
            callback.onError(errorCode);
        }
    }

    @Override
    public void OnSuccess(String discussionId) {
        if (callback != null) {
            callback.onSuccess(discussionId);
        }
    }
}
