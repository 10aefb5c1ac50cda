package io.rong.imlib;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.ChatRoomMemberInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a native chat room info reply into a ChatRoomInfo for the captured callback. The room
 * id it carries is the one captured at construction, not one from the reply. Errors pass their
 * code straight to onError.
 */
class NativeClient$46 implements NativeObject.ChatroomInfoListener {
    final NativeClient this$0;
    final NativeClient.IResultCallback val$callback;
    final String val$id;

    NativeClient$46(NativeClient client, String id, NativeClient.IResultCallback callback) {
        this.this$0 = client;
        this.val$id = id;
        this.val$callback = callback;
    }

    @Override
    public void OnSuccess(int count, NativeObject.UserInfo[] userInfo) {
        List<ChatRoomMemberInfo> list = new ArrayList<>();
        // A null user array yields an empty member list, not null. Each native entry contributes
        // only its user id and join time, in the same order.
        if(userInfo != null) {
            int i1 = 0;
            while(i1 < userInfo.length) {
                ChatRoomMemberInfo chatRoomMemberInfo = new ChatRoomMemberInfo();
                chatRoomMemberInfo.setUserId(userInfo[i1].getUserId());
                chatRoomMemberInfo.setJoinTime(userInfo[i1].getJoinTime());
                list.add(chatRoomMemberInfo);
                ++i1;
            }
        }

        ChatRoomInfo chatRoomInfo = new ChatRoomInfo();
        chatRoomInfo.setChatRoomId(this.val$id);
        // The total count comes from the native reply and may differ from the number of members in
        // the list.
        chatRoomInfo.setTotalMemberCount(count);
        chatRoomInfo.setMemberInfo(list);
        this.val$callback.onSuccess(chatRoomInfo);
    }

    @Override
    public void OnError(int code) {
        this.val$callback.onError(code);
    }
}
