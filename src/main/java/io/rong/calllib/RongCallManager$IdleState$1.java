/*
 * On success, the user id and media id go to updateMediaId. On failure, an empty message 401 is
 * posted to the manager's handler.
 */
package io.rong.calllib;

class RongCallManager$IdleState$1
implements RongCallManager.SignalCallback {
    final RongCallManager.IdleState this$1;

    RongCallManager$IdleState$1(RongCallManager.IdleState idleState) {
        this.this$1 = idleState;
    }

    @Override
    public void onSuccess(String string, String string2) {
        this.this$1.this$0.updateMediaId(string, string2);
    }

    @Override
    public void onError() {
        this.this$1.this$0.getHandler().sendEmptyMessage(401);
    }
}
