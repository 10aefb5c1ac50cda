/*
 * Handles the result of inviting more users while an outgoing call is still ringing. Each new user
 * becomes INCOMING with a timer task set up from 402 and 60000 on success. On failure, each user
 * goes back to IDLE and the call listener hears they left with NETWORK_ERROR.
 */
package io.rong.calllib;

import java.util.List;

class RongCallManager$OutgoingState$1
implements RongCallManager.SignalCallback {
    final List val$newUserList;
    final RongCallManager.OutgoingState this$1;

    RongCallManager$OutgoingState$1(RongCallManager.OutgoingState outgoingState, List list) {
        this.this$1 = outgoingState;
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
