/*
 * Stand-in for the RongCloud IM kit's facade (the kit is not served by any registry): set-up
 * (init, connect, status listener, message types) on the app's RongIMClient, and opening a chat.
 *
 * A chat opens the app's presenter.activity.ConversationActivity with action VIEW and the data URI
 * rong://<package>/conversation/<type>?targetId=<id>&title=<title>, <type> being the lower-case
 * ConversationType (private, group, discussion); title is left out when empty.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.Locale;

public class RongIM {

    private static final String TAG = "RongIM";
    /** The app's chat screen. */
    private static final String CONVERSATION_ACTIVITY =
            "com.obrivex.www.taiji.presenter.activity.ConversationActivity";

    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongIMClient.init(context);
    }

    /** Connects the app's client; see RongIMClient.connect. */
    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient client = RongIMClient.getInstance();
        client.connect(token, callback);
        return client;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        RongIMClient.registerMessageType(type);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId,
                                  String title) {
        if (context == null || type == null || targetId == null || targetId.isEmpty()) {
            RLog.e(TAG, "startConversation without context, type or targetId");
            return;
        }
        Uri.Builder uri = new Uri.Builder()
                .scheme("rong")
                .authority(context.getPackageName())
                .appendPath("conversation")
                .appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId);
        if (title != null && !title.isEmpty()) {
            uri.appendQueryParameter("title", title);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setClassName(context, CONVERSATION_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startGroupChat(Context context, String groupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, groupId, title);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void getBlacklistStatus(String userId,
                                   RongIMClient.ResultCallback<RongIMClient.BlacklistStatus> callback) {
        RongIMClient.getInstance().getBlacklistStatus(userId, callback);
    }
}
