package com.obrivex.www.taiji.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unread friend-circle comments: counts the comment notices pushed to the app, remembers the
 * avatar of the latest commenter, and tells the main screen to refresh its badge.
 *
 * <p>The count and avatar are kept in shared preferences, so they survive a restart. The getters
 * read them through the application context (as {@link ContextPreferences} finds it) and give
 * 0 / null before the application has been created.
 */
public final class MessageHelper {

    private static final String PREFS_NAME = "friend_comment_messages";
    private static final String KEY_UNREAD_COUNT = "unread_count";
    private static final String KEY_LATEST_AVATAR = "latest_avatar";

    /** Broadcast "type" for a comment notice: the main screen only refreshes the unread badge. */
    private static final int TYPE_COMMENT = 2;

    private MessageHelper() {
    }

    /**
     * Records one pushed comment notice and announces it. The unread count goes up by one; when
     * the message is a JSON object with a non-empty "headImage", that url becomes the latest
     * avatar. A local broadcast with action {@link ApiConstants#RECEIVER_ACTION}, "type" 2 and
     * the raw message then lets the main screen update its badge.
     */
    public static void showComment(Context context, String message) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit()
                .putInt(KEY_UNREAD_COUNT, prefs.getInt(KEY_UNREAD_COUNT, 0) + 1);
        String avatar = readAvatar(message);
        if (!TextUtils.isEmpty(avatar)) {
            editor.putString(KEY_LATEST_AVATAR, avatar);
        }
        // commit, not apply: the receivers read the new count as soon as the broadcast arrives.
        editor.commit();

        Intent intent = new Intent(ApiConstants.RECEIVER_ACTION);
        intent.putExtra("type", TYPE_COMMENT);
        intent.putExtra("message", message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /** The number of comment notices recorded so far, 0 when none. */
    public static int getUnreadCount() {
        Context context = ContextPreferences.appContext();
        return context == null ? 0 : prefs(context).getInt(KEY_UNREAD_COUNT, 0);
    }

    /** Same as {@link #getUnreadCount()}. */
    public static int getMessageCount() {
        return getUnreadCount();
    }

    /** The avatar url of the latest commenter, or null when none is known. */
    public static String getLatestAvatarUrl() {
        Context context = ContextPreferences.appContext();
        return context == null ? null : prefs(context).getString(KEY_LATEST_AVATAR, null);
    }

    private static String readAvatar(String message) {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        try {
            return new JSONObject(message).optString("headImage", null);
        } catch (JSONException e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
