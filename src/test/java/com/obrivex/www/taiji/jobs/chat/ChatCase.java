package com.obrivex.www.taiji.jobs.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.FriendsListActivity;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import io.rong.imlib.RongIMClient;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import server.Rec;

/**
 * Base of the contacts, chat and group job tests: fresh users on the stand-in server, the app
 * started as one of them (logged in and connected to the IM stand-in), and the screens a click
 * starts.
 */
public abstract class ChatCase extends ServerTest {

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

    /** Starts the app as a returning user (saved login) and waits for the main screen and the IM connection. */
    static MainActivity start(long tjd) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", "pw");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Waits.until(() -> ("" + tjd).equals(RongIMClient.getInstance().getCurrentUserId()));
        return next(splash, MainActivity.class);
    }

    /** Starts the app as tjd and taps the Mine tab's row (ll_my_friend, ll_message_list). */
    static <T extends Activity> T fromMine(long tjd, int row, Class<T> type) throws Exception {
        MainActivity main = start(tjd);
        main.findViewById(R.id.action_mine).performClick();
        idle();
        tap(main, row);
        return next(main, type);
    }

    /** The contacts screen (我的好友 on the Mine tab). */
    static FriendsListActivity contacts(long tjd) throws Exception {
        return fromMine(tjd, R.id.ll_my_friend, FriendsListActivity.class);
    }

    /** Starts, as Android would, the screen that from started next; it must be of type. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, started[0]).setup().get();
        idle();
        return screen;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** The first visible text view under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows text (lists laid out on the way). */
    static void waitFor(Activity screen, String text) throws Exception {
        Waits.until(() -> {
            layOut(screen.getWindow().getDecorView());
            return find(screen.getWindow().getDecorView(), text) != null;
        });
    }

    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 3000);
    }

    /** Taps the view showing text, or the nearest clickable view holding it. */
    static void click(Activity screen, String text) throws Exception {
        waitFor(screen, text);
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        idle();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** The row (the view right under the list) of the list that shows text. */
    static View row(Activity screen, int list, String text) throws Exception {
        View[] found = new View[1];
        Waits.until(() -> {
            layOut(screen.getWindow().getDecorView());
            found[0] = find(screen.findViewById(list), text);
            return found[0] != null;
        });
        View view = found[0];
        while (((View) view.getParent()).getId() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Confirms the support AlertDialog on screen. */
    static void confirmDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
