/*
 * UI-thread task that gives a chatroom history result and its sync time to the waiting callback.
 * The callback is cleared afterward, so it is answered once.
 */
package io.rong.imlib;

import io.rong.imlib.model.RemoteModelWrap;
import io.rong.imlib.model.RongListWrap;

class ChatroomHistorySuccessTask implements Runnable {
    final ChatroomHistoryCallback owner;
    final RemoteModelWrap model;
    final long syncTime;

    ChatroomHistorySuccessTask(ChatroomHistoryCallback callback, RemoteModelWrap wrap, long l) {
        owner = callback;
        model = wrap;
        syncTime = l;
    }

    @Override
    public void run() {
        // A null wrap still counts as success: the callback gets onSuccess with a null list but
        // the same syncTime, so receivers must accept a null list.
        if (model != null) {
            // The wrap's content is cast to RongListWrap, and its getList() supplies the messages.
            RongListWrap content = (RongListWrap) model.getContent();
            ((IRongCallback.IChatRoomHistoryMessageCallback) owner.task.ipcCallbackProxy.callback).onSuccess(content.getList(), syncTime);
        } else {
            ((IRongCallback.IChatRoomHistoryMessageCallback) owner.task.ipcCallbackProxy.callback).onSuccess(null, syncTime);
        }
        owner.task.ipcCallbackProxy.callback = null;
    }
}
