/*
 * Wraps DefaultOperationCallback for a chatroom quit. Each outcome is first passed to the
 * superclass, then written to FwLog under A-quit_chatroom-R with the code (0 on success, errorCode
 * on failure) and the room id of the enclosing RongIMClient$112.
 */
package io.rong.imlib;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$112$1 extends RongIMClient.DefaultOperationCallback {
    final RongIMClient$112 this$1;

    RongIMClient$112$1(RongIMClient$112 this$1, IpcCallbackProxy x0) {
        // The inner-class super constructor is called on the outer RongIMClient, reached through
        // this$1.this$0, with x0 as the proxy.
        this$1.this$0.super(x0);
        this.this$1 = this$1;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        FwLog.write(4, 1, "A-quit_chatroom-R", "code|room_id", Integer.valueOf(0), this.this$1.val$chatRoomId);
    }

    @Override
    public void onFailure(int errorCode) {
        super.onFailure(errorCode);
        FwLog.write(2, 1, "A-quit_chatroom-R", "code|room_id", Integer.valueOf(errorCode), this.this$1.val$chatRoomId);
    }
}
