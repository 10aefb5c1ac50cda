/*
 * Handles the result of inviting more users while a call is connected. On success, each new user
 * is marked INCOMING and gets a timer task set up with 402 and 60000. A user who is also in the
 * captured observer ids is added to the session's observer list, and the call listener then hears
 * of the invitation with the session's media type. On error, each new user is reset to IDLE and
 * the listener is not called.
 */
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

class RongCallManager$ConnectedState$1
implements RongCallManager.SignalCallback {
    final List val$newUserList;
    final List val$observerUserIds;
    final RongCallManager.ConnectedState this$1;

    RongCallManager$ConnectedState$1(RongCallManager.ConnectedState connectedState, List list, List list2) {
        this.this$1 = connectedState;
        this.val$newUserList = list;
        this.val$observerUserIds = list2;
    }

    @Override
    public void onSuccess(String string, String string2) {
        for (String string3 : (List<String>) this.val$newUserList) {
            this.this$1.this$0.updateParticipantCallStatus(string3, RongCallCommon.CallStatus.INCOMING);
            this.this$1.this$0.setupTimerTask(string3, 402, 60000);
            // The observer list is created on first use, and an existing list is checked first, so
            // a repeatedly invited observer appears once.
            if (this.val$observerUserIds != null && this.val$observerUserIds.contains(string3)) {
                if (this.this$1.this$0.callSessionImp.getobserverUserList() != null) {
                    if (!this.this$1.this$0.callSessionImp.getobserverUserList().contains(string3)) {
                        this.this$1.this$0.callSessionImp.getobserverUserList().add(string3);
                    }
                } else {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    arrayList.add(string3);
                    this.this$1.this$0.callSessionImp.setObserverUserList(arrayList);
                }
            }
            this.this$1.this$0.getCallListener().onRemoteUserInvited(string3, this.this$1.this$0.callSessionImp.getMediaType());
        }
    }

    @Override
    public void onError() {
        for (String string : (List<String>) this.val$newUserList) {
            this.this$1.this$0.updateParticipantCallStatus(string, RongCallCommon.CallStatus.IDLE);
        }
    }
}
