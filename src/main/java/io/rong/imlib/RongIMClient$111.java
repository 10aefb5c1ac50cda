/*
 * Starts joining an existing chatroom. It tells the registered ChatRoomActionListener onJoining,
 * reads the multi-chatroom flag from mLibHandler, and then calls joinExistChatRoom with a
 * JoinChatRoomCallback built with that flag. When mLibHandler is null or either IPC call throws,
 * the failure goes to a separate callback, which reports IPC_DISCONNECT.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$111 implements Runnable {
    final RongIMClient this$0;
    final String val$chatRoomId;
    final int val$defMessageCount;
    final IpcCallbackProxy val$ipcCallbackProxy;

    RongIMClient$111(RongIMClient this$0, IpcCallbackProxy val$ipcCallbackProxy, String val$chatRoomId, int val$defMessageCount) {
        this.this$0 = this$0;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
        this.val$chatRoomId = val$chatRoomId;
        this.val$defMessageCount = val$defMessageCount;
    }

    @Override
    public void run() {
        // realCallback has the multi-room flag fixed to false and is used only on the failure
        // paths. The success path gets its own callback, built after the real flag has been read.
        RongIMClient.JoinChatRoomCallback realCallback = this.this$0.new JoinChatRoomCallback(this.val$ipcCallbackProxy, this.val$chatRoomId, this.val$defMessageCount, false, true, false);
        RongIMClient.ChatRoomActionListener l = (RongIMClient.ChatRoomActionListener) RongIMClient.chatRoomActionListener.get();
        if (l != null) {
            l.onJoining(this.val$chatRoomId);
        }
        // With no mLibHandler, no join is attempted and the code falls through to the
        // IPC_DISCONNECT failure at the end.
        if (this.this$0.mLibHandler != null) {
            try {
                // The flag must be read before the join callback is built, because the callback's
                // constructor takes it. A RemoteException from this read also goes to the catch.
                boolean isMultiChatRoomEnable = this.this$0.mLibHandler.getJoinMultiChatRoomEnable();
                this.this$0.mLibHandler.joinExistChatRoom(this.val$chatRoomId, this.val$defMessageCount, this.this$0.new JoinChatRoomCallback(this.val$ipcCallbackProxy, this.val$chatRoomId, this.val$defMessageCount, isMultiChatRoomEnable, true, false), false);
            } catch (RemoteException e) {
                // The failure is logged with code -1 together with the room id and the stack text.
                FwLog.write(1, 1, "A-join_chatroom-R", "code|room_id|stacks", Integer.valueOf(-1), this.val$chatRoomId, FwLog.stackToString(e));
                RLog.e("RongIMClient", "joinExistChatRoom", e);
                realCallback.onFailure(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
            }
            // This return keeps the trailing onFailure from firing a second time once the join has
            // been dispatched or has already failed in the catch.
            return;
        }
        realCallback.onFailure(RongIMClient.ErrorCode.IPC_DISCONNECT.getValue());
    }
}
