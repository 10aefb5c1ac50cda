/*
 * Receives discussion info requested while an incoming message is handled, and discards both the
 * result and the error code.
 */
package io.rong.imlib;

class NativeClient$43$1 implements NativeObject.DiscussionInfoListener {
    final NativeClient$43 this$1;

    NativeClient$43$1(NativeClient$43 outer) {
        this.this$1 = outer;
    }

    @Override
    public void onReceived(NativeObject.DiscussionInfo info) {
    }

    @Override
    public void OnError(int code) {
    }
}
