/*
 * UI-thread task used when no service handle exists. It fails the chatroom history callback with
 * IPC_DISCONNECT and then clears it.
 */
package io.rong.imlib;

class ChatroomHistoryDisconnectTask implements Runnable {
    final GetChatroomHistoryTask task;

    ChatroomHistoryDisconnectTask(GetChatroomHistoryTask t) {
        task = t;
    }

    @Override
    public void run() {
        ((IRongCallback.IChatRoomHistoryMessageCallback) task.ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
        task.ipcCallbackProxy.callback = null;
    }
}
