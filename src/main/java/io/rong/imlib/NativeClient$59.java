/*
 * Passes a native push-setting reply to a quiet-hours callback. Success forwards the start time
 * string and span in minutes unchanged, and errors forward their code. The callback is called
 * without a null check.
 */
package io.rong.imlib;

class NativeClient$59 implements NativeObject.PushSettingListener {
    final NativeClient this$0;
    final NativeClient.GetNotificationQuietHoursCallback val$callback;

    NativeClient$59(NativeClient client, NativeClient.GetNotificationQuietHoursCallback callback) {
        this.this$0 = client;
        this.val$callback = callback;
    }

    @Override
    public void OnError(int errorCode) {
        this.val$callback.onError(errorCode);
    }

    @Override
    public void OnSuccess(String startTime, int spanMinutes) {
        this.val$callback.onSuccess(startTime, spanMinutes);
    }
}
