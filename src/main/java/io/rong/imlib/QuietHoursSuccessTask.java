/*
 * Runnable that delivers a quiet-hours result: running it calls onSuccess on the callback with the
 * stored start-time string and the span in minutes, both passed unchanged.
 */
package io.rong.imlib;

import io.rong.imlib.RongIMClient.GetNotificationQuietHoursCallback;

class QuietHoursSuccessTask implements Runnable {
    QuietHoursSuccessTask(GetNotificationQuietHoursCallback callback, String startTime, int spanMinutes) {
        this.callback = callback;
        this.startTime = startTime;
        this.spanMinutes = spanMinutes;
    }

    final GetNotificationQuietHoursCallback callback;
    final String startTime;
    final int spanMinutes;

    @Override
    public void run() {
        callback.onSuccess(startTime, spanMinutes);
    }
}
