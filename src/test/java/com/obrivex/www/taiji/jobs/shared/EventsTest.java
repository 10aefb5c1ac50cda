/*
 * Tests how the app handles background events under Robolectric. Each test either sends a local
 * broadcast carrying an "operation" and a "message" extra, or starts EventService with an intent
 * holding the same extras. It then checks the effect on a shared-preferences count, on the
 * friend-circle banner reached from the Mine tab, or on the JPush alias. The two private helpers
 * are shared by the tests: one sends an event and one opens the preferences file that holds the
 * count.
 */
package com.obrivex.www.taiji.jobs.shared;

import static com.obrivex.www.taiji.Drive.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.jobs.account.Accounts;
import com.obrivex.www.taiji.jobs.account.MainTest;
import com.obrivex.www.taiji.service.EventService;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Background events: EventService's operations, the comment banner they feed, and the push alias. */
public class EventsTest extends AppTest {

    /**
     * Opens the preferences file the tests seed and read "addFriends_count" from.
     */
    private static SharedPreferences counts() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("taijidao_share_date", Context.MODE_PRIVATE);
    }

    /**
     * Sends one event as a local broadcast with action "ACTION_EVENT_RECEIVER". A null message is
     * passed on as a null extra. The idle() call runs the queued main-looper work before the
     * caller checks anything.
     */
    private static void push(String operation, String message) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent("ACTION_EVENT_RECEIVER").putExtra("operation", operation).putExtra("message", message));
        idle();
    }


    @Test
    public void loginSetsThePushAliasToTheUser() throws Exception {
        // A new account is created so the expected alias can only be this user's tjd.
        String tjd = Accounts.newUser(server.state);
        MainTest.openMain(tjd, Accounts.PASSWORD);
        assertEquals(tjd, JPushInterface.getAlias());
    }

    /** A pushed comment, reached by the local broadcast, shows as the banner of 拳友互动 on the Mine tab. */
    @Test
    public void aFriendCommentShowsOnTheFriendCircleBanner() throws Exception {
        MainActivity main = MainTest.openMain(Accounts.newUser(server.state), Accounts.PASSWORD);
        // The service is created before the pushes so it exists when the broadcasts below are
        // sent.
        Robolectric.buildService(EventService.class).create();
        push("comment", "{\"headImage\":\"" + server.baseUrl() + "/files/face.png\"}");
        // The second comment has an empty head image and still counts, which is why two pushes
        // give "2条新消息 >".
        push("comment", "{\"headImage\":\"\"}");

        main.findViewById(R.id.action_mine).performClick();
        idle();
        RecyclerView tiles = main.findViewById(R.id.recycler_view);
        // The tile at position 0 of the Mine tab's list is the one that opens
        // FriendCircleActivity.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        FriendCircleActivity circle = Drive.next(main, FriendCircleActivity.class);
        assertEquals("2条新消息 >", ((TextView) circle.findViewById(R.id.tv_unread_num)).getText().toString());
    }

    @Test
    public void aHandledFriendDeletionLowersTheKeptCount() {
        // commit() writes the seed synchronously, so the value 3 is stored before the service
        // starts.
        counts().edit().putInt("addFriends_count", 3).commit();
        Intent start = new Intent().putExtra("operation", "handleDeleteFriend").putExtra("message", "{\"sender\":10001}");
        // Here the event arrives in the start intent and not as a broadcast: startCommand delivers
        // it through onStartCommand. Handling the deletion of sender 10001 lowers the seeded 3 to
        // the asserted 2.
        Robolectric.buildService(EventService.class, start).create().startCommand(0, 1);
        assertEquals(2, counts().getInt("addFriends_count", 0));
    }

    /** Friend answers, unknown operations and malformed messages change nothing and stop nothing. */
    @Test
    public void otherAndMalformedOperationsChangeNothing() {
        counts().edit().putInt("addFriends_count", 3).commit();
        // The service is started with an intent that has no extras, so a start without any
        // operation is covered as well.
        Robolectric.buildService(EventService.class).create().startCommand(0, 1);
        push("handleAddFriend", "{\"operation\":\"AGREE\",\"friendType\":\"mi\"}");
        push("handleAddFriend", "not json");
        push("handleUptomi", null);
        push("deleteFriend", "{\"sender\":10001}");
        push("deleteFriend", "{}");
        push("applyJoinGroup", "{}");
        // An empty operation name is tried alongside the unknown name on the next line.
        push("", "{}");
        push("noSuchOperation", "{}");
        // The count still equals its seed of 3, and no "unread_count" key was written, so none of
        // these events reached the count or comment handling.
        assertEquals(3, counts().getInt("addFriends_count", 0));
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("friend_comment_messages",
                Context.MODE_PRIVATE).getAll().get("unread_count"));
    }
}
