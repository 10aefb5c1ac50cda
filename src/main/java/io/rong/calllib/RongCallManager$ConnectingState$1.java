/*
 * Handles the result of inviting more users while the call is still connecting. Success marks each
 * new user INCOMING and sets up a timer task with 402 and 60000 for them. Failure resets each user
 * to IDLE and reports them to the call listener as having left with NETWORK_ERROR.
 */
package io.rong.calllib;

import java.util.List;

class RongCallManager$ConnectingState$1
implements RongCallManager.SignalCallback {
    final List val$newUserList;
    final RongCallManager.ConnectingState this$1;

    RongCallManager$ConnectingState$1(RongCallManager.ConnectingState connectingState, List list) {
        this.this$1 = connectingState;
        this.val$newUserList = list;
    }

    @Override
    public void onSuccess(String string, String string2) {
        for (String string3 : (List<String>) this.val$newUserList) {
            this.this$1.this$0.updateParticipantCallStatus(string3, RongCallCommon.CallStatus.INCOMING);
            this.this$1.this$0.setupTimerTask(string3, 402, 60000);
        }
    }

    @Override
    public void onError() {
        for (String string : (List<String>) this.val$newUserList) {
            this.this$1.this$0.updateParticipantCallStatus(string, RongCallCommon.CallStatus.IDLE);
            this.this$1.this$0.getCallListener().onRemoteUserLeft(string, RongCallCommon.CallDisconnectedReason.NETWORK_ERROR);
        }
    }
}
