/*
 * Runnable that asks the library service over IPC for a chat room's info, passing it a
 * GetChatRoomInfoCallback that reads this task's proxy and order fields. When the service handle
 * is absent or the call throws RemoteException, the caller gets IPC_DISCONNECT instead, and the
 * proxy's callback is cleared so a later reply does not report again.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.ipc.IpcCallbackProxy;
import io.rong.imlib.model.ChatRoomInfo;

class GetChatRoomInfoTask implements Runnable {
    private final RongIMClient client;
    /**
     * Package-visible so the callback can deliver to the same proxy and then clear it.
     */
    final IpcCallbackProxy ipcCallbackProxy;
    private final String chatRoomId;
    private final int defMemberCount;
    /**
     * Read by the callback to stamp the order onto the result; order.getValue() is also what the
     * service receives.
     */
    final ChatRoomInfo.ChatRoomMemberOrder order;

    GetChatRoomInfoTask(RongIMClient client,
                        IpcCallbackProxy ipcCallbackProxy,
                        String chatRoomId,
                        int defMemberCount,
                        ChatRoomInfo.ChatRoomMemberOrder order){
        this.client = client;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.chatRoomId = chatRoomId;
        this.defMemberCount = defMemberCount;
        this.order = order;
    }

    @Override
    public void run() {
        if (client.mLibHandler == null) {
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
            return;
        }
        try {
            client.mLibHandler.getChatRoomInfo(chatRoomId, defMemberCount, order.getValue(), new GetChatRoomInfoCallback(this));
        } catch (RemoteException e) {
            RLog.e("RongIMClient", "getChatRoomInfo", e);
            if (ipcCallbackProxy.callback != null) {
                ((RongIMClient.ResultCallback) ipcCallbackProxy.callback).onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                ipcCallbackProxy.callback = null;
            }
        }
    }
}
