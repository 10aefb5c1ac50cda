/*
 * Finishes an invite signal send for an InviteMediaIdCallback, using that callback's
 * SignalCallback and manager. On success it reports the local user id and the media id captured at
 * construction. On failure it logs the code and calls onError.
 */
package io.rong.calllib;

import android.util.Log;

class InviteSignalCallback implements IRongCallSignalSender.SendSignalCallback {
    String mediaId;
    private final InviteMediaIdCallback mediaIdCallback;

    InviteSignalCallback(InviteMediaIdCallback inviteMediaIdCallback, String str) {
        mediaIdCallback = inviteMediaIdCallback;
        this.mediaId = str;
    }

    @Override
    public void onError(int i) {
        Log.i(RongCallManager.TAG, "sendInviteMessage-> message.setObjectName errorCode=" + i);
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
