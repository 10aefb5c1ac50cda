/*
 * Quits a chatroom. It first drops the room from mChatRoomCache and mRetryCRCache and cancels any
 * queued retry on mWorkHandler. It then notifies the listener with onQuited and finally asks
 * mLibHandler to quitChatRoom, passing a RongIMClient$112$1 callback. When there is no handler or
 * the IPC call throws, the failure is logged and the caller's OperationCallback gets
 * IPC_DISCONNECT once.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class RongIMClient$112 implements Runnable {
    final RongIMClient this$0;
    final String val$chatRoomId;
    final IpcCallbackProxy val$ipcCallbackProxy;

    RongIMClient$112(RongIMClient this$0, String val$chatRoomId, IpcCallbackProxy val$ipcCallbackProxy) {
        this.this$0 = this$0;
        this.val$chatRoomId = val$chatRoomId;
        this.val$ipcCallbackProxy = val$ipcCallbackProxy;
    }

    @Override
    public void run() {
        // The room leaves both caches before the remote quit is tried, so a connectivity-restore
        // run will no longer repost or cancel anything for it, even if the quit later fails.
        this.this$0.mChatRoomCache.remove(this.val$chatRoomId);
        Runnable task = (Runnable) this.this$0.mRetryCRCache.remove(this.val$chatRoomId);
        // A retry is cached only for some rooms, so a null task means there is nothing to cancel.
        if (task != null) {
            this.this$0.mWorkHandler.removeCallbacks(task);
        }

        RongIMClient.ChatRoomActionListener chatRoomActionListener = (RongIMClient.ChatRoomActionListener) RongIMClient.chatRoomActionListener.get();
        if (chatRoomActionListener != null) {
            // onQuited fires before the quit request is sent, so the listener hears it even when
            // mLibHandler is null or the call throws.
            chatRoomActionListener.onQuited(val$chatRoomId);
        }

        if (this.this$0.mLibHandler == null) {
            // The missing-handler case is logged with code -1002; a RemoteException below is
            // logged with -1000.
            FwLog.write(2, 1, "A-quit_chatroom-R", "code|room_id", Integer.valueOf(-1002), val$chatRoomId);
            if (val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                // Nulling the proxy's callback after onFail means it is invoked at most once
                // through this proxy.
                val$ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            this.this$0.mLibHandler.quitChatRoom(this.val$chatRoomId, new RongIMClient$112$1(this, this.val$ipcCallbackProxy));
        } catch (RemoteException e) {
            FwLog.write(1, 1, "A-quit_chatroom-R", "code|room_id|stacks", Integer.valueOf(-1000), val$chatRoomId, FwLog.stackToString(e));
            RLog.e("RongIMClient", "quitChatRoom", e);
            if (val$ipcCallbackProxy.callback != null) {
                ((RongIMClient.OperationCallback) val$ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                val$ipcCallbackProxy.callback = null;
            }
        }
    }
}
