/*
 * Ends the accept flow started by AcceptMediaIdCallback, using that callback's SignalCallback and
 * manager. On success it reports the local user id and the media id captured at construction. On
 * failure it logs the code and calls onError.
 */
package io.rong.calllib;

import android.util.Log;

class AcceptSignalCallback implements IRongCallSignalSender.SendSignalCallback {
    String mediaId;
    private final AcceptMediaIdCallback mediaIdCallback;

    AcceptSignalCallback(AcceptMediaIdCallback acceptMediaIdCallback, String str) {
        mediaIdCallback = acceptMediaIdCallback;
        this.mediaId = str;
    }

    @Override
    public void onError(int i) {
        Log.i(RongCallManager.TAG, "sendAcceptMessage-> callSignalSender.sendSignal errorCode=" + i);
        if (mediaIdCallback.callback != null) {
            mediaIdCallback.callback.onError();
        }
    }

    @Override
    public void onSuccess() {
        if (mediaIdCallback.callback != null) {
            mediaIdCallback.callback.onSuccess(mediaIdCallback.manager.getMyUserId(), this.mediaId);
        }
    }
}
