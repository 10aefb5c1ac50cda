/*
 * Passes the notification quiet-hours setting read on the native side to an
 * IGetNotificationQuietHoursCallback. It arrives either as a start time plus a span in minutes, or
 * as an error code. A null callback silences both paths, and a RemoteException is only printed.
 */
package io.rong.imlib;

import android.os.RemoteException;

class QuietHoursCallbackAdapter implements NativeClient.GetNotificationQuietHoursCallback {

    IGetNotificationQuietHoursCallback callback;
    LibHandlerStub libHandlerStub;

    QuietHoursCallbackAdapter(LibHandlerStub libHandlerStub, IGetNotificationQuietHoursCallback callback) {
        this.libHandlerStub = libHandlerStub;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String startTime, int spanMinutes) {
        if (callback != null) {
            try {
                // startTime and spanMinutes are forwarded as received, with no parsing or range
                // check.
                callback.onSuccess(startTime, spanMinutes);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int errorCode) {
        if (callback != null) {
            try {
                callback.onError(errorCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
