/*
 * UI-thread task that maps the service's numeric error code to an ErrorCode through valueOf. It
 * reports that code to the chatroom history callback, then clears the callback.
 */
package io.rong.imlib;

class ChatroomHistoryErrorTask implements Runnable {
    final ChatroomHistoryCallback owner;
    final int errorCode;

    ChatroomHistoryErrorTask(ChatroomHistoryCallback callback, int i) {
        owner = callback;
        errorCode = i;
    }

    @Override
    public void run() {
        ((IRongCallback.IChatRoomHistoryMessageCallback) owner.task.ipcCallbackProxy.callback).onError(RongIMClient.ErrorCode.valueOf(errorCode));
        owner.task.ipcCallbackProxy.callback = null;
    }
}
