/*
 * Handles a signal result in the incoming state by posting to the manager's handler, not acting in
 * place. Success sends message 205 with the user id and media id in a Bundle under the keys userId
 * and mediaId. Failure sends empty message 401.
 */
package io.rong.calllib;

import android.os.Bundle;
import android.os.Message;

class RongCallManager$IncomingState$1
implements RongCallManager.SignalCallback {
    final RongCallManager.IncomingState this$1;

    RongCallManager$IncomingState$1(RongCallManager.IncomingState incomingState) {
        this.this$1 = incomingState;
    }

    @Override
    public void onSuccess(String string, String string2) {
        // Message here is android.os.Message, obtained already targeted at the handler, so
        // sendToTarget delivers it there.
        Message message = Message.obtain(this.this$1.this$0.getHandler(), 205);
        Bundle bundle = new Bundle();
        bundle.putString("userId", string);
        bundle.putString("mediaId", string2);
        message.setData(bundle);
        message.sendToTarget();
    }

    @Override
    public void onError() {
        this.this$1.this$0.getHandler().sendEmptyMessage(401);
    }
}
