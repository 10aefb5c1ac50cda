/*
 * Reports the result of sending a modify-member signal to the SignalCallback held by the enclosing
 * RongCallManager$9. On success it passes the local user id from getMyUserId and the media id
 * captured at creation. On failure it logs the code, then calls onError.
 */
package io.rong.calllib;

import android.util.Log;

class RongCallManager$9$1
implements IRongCallSignalSender.SendSignalCallback {
    final RongCallManager$9 this$1;
    final String val$mediaId;

    RongCallManager$9$1(RongCallManager$9 outer, String string) {
        this.this$1 = outer;
        this.val$mediaId = string;
    }

    @Override
    public void onSuccess() {
        if (this.this$1.val$callback != null) {
            this.this$1.val$callback.onSuccess(this.this$1.this$0.getMyUserId(), this.val$mediaId);
        }
    }

    @Override
    public void onError(int n) {
        Log.i(RongCallManager.TAG, "sendModifyMemberMessage->callSignalSender.getMediaId errorCode=" + n);
        if (this.this$1.val$callback != null) {
            this.this$1.val$callback.onError();
        }
    }
}
