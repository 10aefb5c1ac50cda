/*
 * UI-thread task used after the service call throws RemoteException. It reports IPC_DISCONNECT to
 * the chatroom history callback and then clears it.
 */
package io.rong.imlib;

class ChatroomHistoryRemoteErrorTask implements Runnable {
    final GetChatroomHistoryTask task;

    ChatroomHistoryRemoteErrorTask(GetChatroomHistoryTask t) {
        task = t;
    }

    @Override
    public void run() {
        ((IRongCallback.IChatRoomHistoryMessageCallback) task.ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.IPC_DISCONNECT);
        task.ipcCallbackProxy.callback = null;
    }
}
