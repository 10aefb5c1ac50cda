package com.obrivex.www.taiji.jobs.chat;

import android.app.Activity;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Before;

import server.Rec;

/**
 * Base of the contacts, chat and group job tests: fresh users, friendships and groups on the
 * stand-in server, and the app started as one of them (logged in and connected to the IM
 * stand-in) on the way to the contacts; the screens are driven with Drive.
 */
public abstract class ChatCase extends AppTest {

    /** The chat client is process-wide: each test connects afresh. */
    @Before
    public void freshChatClient() {
        RongIMClient.getInstance().logout();
    }

    /** A new user on the server, password "pw", phone 139000 + tjd; returns the tjd. */
    static long newUser(String nickName) {
        synchronized (server.state) {
            long tjd = server.state.newTjd();
            server.state.insert("users", Rec.of("tjd", tjd, "password", "pw", "nickName", nickName,
                    "phone", "139000" + tjd, "role", "user", "headImage", "", "verified", true));
            return tjd;
        }
    }

    static void befriend(long a, long b) {
        synchronized (server.state) {
            server.state.insert("friends", Rec.of("tjd", "" + a, "friendTjd", "" + b, "note", ""));
            server.state.insert("friends", Rec.of("tjd", "" + b, "friendTjd", "" + a, "note", ""));
        }
    }

    static Rec friendship(long a, long b) {
        synchronized (server.state) {
            for (Rec f : server.state.where("friends", "tjd", "" + a)) {
                if (f.s("friendTjd").equals("" + b)) {
                    return f;
                }
            }
            return null;
        }
    }

    /** A group owned by master with the other members; returns its id. */
    static String newGroup(String name, long master, long... others) {
        synchronized (server.state) {
            String id = server.state.newId();
            Rec g = Rec.of("groupId", id, "name", name, "logo", "", "remark", "", "masterTjd", "" + master);
            g.list("members").add(Rec.of("tjd", "" + master, "card", ""));
            for (long o : others) {
                g.list("members").add(Rec.of("tjd", "" + o, "card", ""));
            }
            server.state.insert("groups", g);
            return id;
        }
    }

    static Rec group(String id) {
        synchronized (server.state) {
            return server.state.find("groups", "groupId", id);
        }
    }

    /** Starts the app as tjd (password "pw", saved login) and waits for the IM connection. */
    static MainActivity start(long tjd) throws Exception {
        MainActivity main = Drive.start(tjd, "pw");
        Waits.until(() -> ("" + tjd).equals(RongIMClient.getInstance().getCurrentUserId()));
        return main;
    }

    /** Starts the app as tjd and taps the Mine tab's row (ll_my_friend, ll_message_list). */
    static <T extends Activity> T fromMine(long tjd, int row, Class<T> type) throws Exception {
        MainActivity main = start(tjd);
        Drive.click(main, R.id.action_mine);
        Drive.click(main, row);
        return Drive.next(main, type);
    }

    /** The contacts screen (我的好友 on the Mine tab). */
    static FriendsListActivity contacts(long tjd) throws Exception {
        return fromMine(tjd, R.id.ll_my_friend, FriendsListActivity.class);
    }
}
