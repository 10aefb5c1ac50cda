package com.obrivex.www.taiji.jobs.mall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import server.Rec;
import server.State;

/** Drives the mall the way a user does: start, log in, the Mine tab's mall tile, clicks, lists. */
final class Shop {

    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new HashMap<>();
    /** The request code a screen was started for a result with. */
    private static final Map<Activity, Integer> REQUEST_CODES = new HashMap<>();

    private Shop() {
    }

    /** Starts the app with a saved login and opens the mall from the Mine tab's tile. */
    static CommodityActivity open(long tjd, String password) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = (MainActivity) next(splash);
        main.findViewById(R.id.action_mine).performClick();
        idle();
        click(main, "太极商城");
        return (CommodityActivity) next(main);
    }

    /** The screen the given one started (waits for it), created, started and resumed. */
    static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> {
            // the splash screen's delayed start of the main screen may still be queued
            Intent queued = shadowOf(from).peekNextStartedActivity();
            if (queued != null && !(from instanceof SplashActivity)
                    && queued.getComponent().getClassName().equals(MainActivity.class.getName())) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return queued != null;
        });
        ShadowActivity.IntentForResult forResult = shadowOf(from).peekNextStartedActivityForResult();
        started[0] = shadowOf(from).getNextStartedActivity();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, started[0]).setup();
        CONTROLLERS.put(controller.get(), controller);
        if (forResult != null && forResult.intent.filterEquals(started[0])) {
            REQUEST_CODES.put(controller.get(), forResult.requestCode);
        }
        idle();
        return controller.get();
    }

    /** The screen comes back to the front (after a screen it started closed). */
    static void back(Activity a) {
        ActivityController<? extends Activity> c = CONTROLLERS.get(a);
        c.pause().resume();
        idle();
    }

    /** Hands what a finished screen set as its result to the screen that started it for one. */
    static void giveResult(Activity to, Activity from) throws Exception {
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(to, REQUEST_CODES.get(from), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
    }

    /** Lays the screen out tall enough that every list binds all its rows. */
    static View laidOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 6000);
        return root;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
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
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    static TextView find(Activity a, String text) {
        return find(laidOut(root(a)), text);
    }

    /** Waits until the screen shows the text. */
    static void waitFor(Activity a, String text) throws Exception {
        Waits.until(() -> find(a, text) != null);
    }

    static void waitGone(Activity a, String text) throws Exception {
        Waits.until(() -> find(a, text) == null);
    }

    /** Clicks the view that shows text, or the nearest clickable parent of it. */
    static void click(View root, String text) {
        View v = find(laidOut(root), text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    static void click(Activity a, String text) throws Exception {
        waitFor(a, text);
        click(root(a), text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** The list row (item view) that shows text. */
    static View row(Activity a, String text) throws Exception {
        return row(root(a), text);
    }

    /** The view of the tab page (a fragment whose "msg1" argument is the tab's state). */
    static View page(Activity a, int state) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("msg1", -1) == state && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + state);
    }

    static View row(View root, String text) throws Exception {
        Waits.until(() -> find(laidOut(root), text) != null);
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types into the edit text of the screen with the id. */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A ware of the coach 10002, on shelf, priced in yuan, with a name no other test uses. */
    static Rec newWare(State st, String name, double price) {
        synchronized (st) {
            return st.insert("wares", Rec.of("wareId", st.newId(), "tjd", "10002", "name", name, "phone", "13800000002",
                    "image", "", "price", price, "expressPrice", 5.0, "size", "", "addr", "Hangzhou", "type", 4L,
                    "desc", "for a test", "descImg", new java.util.ArrayList<Object>(), "stock", 3L, "adLevel", 0L,
                    "shelf", 0L, "createTime", State.now()));
        }
    }

    /** A purchase record of the ware by buyer 10001 to the seeded address, in the given state. */
    static Rec newRecord(State st, Rec ware, long state) {
        synchronized (st) {
            return st.insert("records", Rec.of("recordId", st.newId(), "wareId", ware.s("wareId"), "buyerTjd", "10001",
                    "sellerTjd", "10002", "addrId", "9501", "state", state, "company", state >= 2 ? "SF Express" : "",
                    "waybill", state >= 2 ? "SF100200300" : "", "orderId", "", "createTime", State.now()));
        }
    }
}
