/*
 * Runnable that joins a chat room through the library service. It tells the global chat room
 * action listener onJoining first, and onError later if the join cannot be sent. The actual result
 * goes through a JoinChatRoomCallback built from the proxy, room id, message count and the
 * service's multi-room setting; only the local failure paths use the separate OperationCallback
 * directly.
 */
package io.rong.imlib;

import android.os.RemoteException;

import io.rong.common.fwlog.FwLog;
import io.rong.imlib.ipc.IpcCallbackProxy;

class JoinChatRoomTask implements Runnable {
    private final RongIMClient client;
    private final String chatRoomId;
    private final IpcCallbackProxy ipcCallbackProxy;
    private final int defMessageCount;
    private final RongIMClient.OperationCallback callback;

    JoinChatRoomTask(RongIMClient client,
                     String chatRoomId,
                     IpcCallbackProxy ipcCallbackProxy,
                     int defMessageCount,
                     RongIMClient.OperationCallback callback){
        this.client = client;
        this.chatRoomId = chatRoomId;
        this.ipcCallbackProxy = ipcCallbackProxy;
        this.defMessageCount = defMessageCount;
        this.callback = callback;
    }

    @Override
    public void run() {
       // The listener is read from a static holder on RongIMClient and may be null, so each use is
       // guarded.
       RongIMClient.ChatRoomActionListener listener = (RongIMClient.ChatRoomActionListener) RongIMClient.chatRoomActionListener.get();
        if (listener != null) {
            listener.onJoining(chatRoomId);
        }

        if (client.mLibHandler != null) {
            try {
                // The multi-room setting is read from the service on each join, just before the
                // callback that carries it is built.
                boolean joinMultiChatRoomEnable = client.mLibHandler.getJoinMultiChatRoomEnable();

                RongIMClient.JoinChatRoomCallback cb = client.new JoinChatRoomCallback(ipcCallbackProxy, chatRoomId, defMessageCount, joinMultiChatRoomEnable, false, false);
                client.mLibHandler.joinChatRoom(chatRoomId, defMessageCount, cb);
            } catch (RemoteException e) {
                // A RemoteException from either service call is logged with code -1, the room id
                // and the stack trace, then reported as IPC_DISCONNECT.
                FwLog.write(1, 1,
                        "A-join_chatroom-R",
                        "code|room_id|stacks",
                        -1, chatRoomId, FwLog.stackToString(e));
                callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
                if (listener != null) {
                    listener.onError(chatRoomId, RongIMClient.ErrorCode.IPC_DISCONNECT);
                }
            }
        } else {
            // With no service handle, the failure is logged with the IPC_DISCONNECT code instead
            // of -1.
            FwLog.write(2, 1,
                    "A-join_chatroom-R",
                    "code|room_id", RongIMClient.ErrorCode.IPC_DISCONNECT.code, chatRoomId);
            callback.onFail(RongIMClient.ErrorCode.IPC_DISCONNECT);
            if (listener != null) {
                listener.onError(chatRoomId, RongIMClient.ErrorCode.IPC_DISCONNECT);
            }
        }
    }
}
