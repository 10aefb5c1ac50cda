package com.obrivex.www.taiji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Drives the app the way a user does, for all the job tests: start with a saved login, the tabs,
 * the screen a click starts, texts, rows, dialogs, typing and toasts.
 */
public final class Drive {

    private Drive() {
    }

    /** Starts the app with a saved login; the main screen opens on its first tab (news). */
    public static MainActivity start(long tjd, String password) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = (MainActivity) next(splash);
        // The splash screen's timer may start the main screen a second time: that start is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        while (shadowOf(splash).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** The same, then the video tab. */
    public static MainActivity startOnVideos(long tjd, String password) throws Exception {
        MainActivity main = start(tjd, password);
        main.findViewById(R.id.action_vedio).performClick();
        idle();
        return main;
    }

    /** The same, then the given tab (R.id.action_...). */
    public static MainActivity startOnTab(long tjd, String password, int tab) throws Exception {
        MainActivity main = start(tjd, password);
        main.findViewById(tab).performClick();
        idle();
        return main;
    }

    /** The screen the given one started (waits for it), created, started and resumed. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /** The same for a screen that must be of type, passing over the device's permission prompts. */
    public static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction()));
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return type.cast(open(started[0]));
    }

    public static Activity open(Intent intent) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    /** The intent the screen started last (waits for it), not started. */
    public static Intent started(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
    }

    public static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Waits until some view under root shows the text. */
    public static TextView waitFor(View root, String text) throws Exception {
        Waits.until(() -> find(root, text) != null);
        return find(root, text);
    }

    public static TextView waitFor(Activity screen, String text) throws Exception {
        return waitFor(root(screen), text);
    }

    /** Waits until the screen no longer shows the text. */
    public static void waitGone(Activity screen, String text) throws Exception {
        Waits.until(() -> find(root(screen), text) == null);
    }

    /** The first shown text view under root whose text contains text, or null. */
    public static TextView find(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof RecyclerView) {
            layout((RecyclerView) root);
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

    /** Clicks the view that shows text, or the nearest clickable parent of it. */
    public static void click(View root, String text) throws Exception {
        View v = waitFor(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    public static void click(Activity screen, String text) throws Exception {
        click(root(screen), text);
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    /** Clicks the screen's view with the id. */
    public static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** The text the screen's view with the id shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types text into the screen's text field with the id. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
        idle();
    }

    /** Clicks row position of the list (an adapter position, headers included). */
    public static void clickRow(RecyclerView list, int position) throws Exception {
        click(row(list, position));
    }

    /** Row position of the list (an adapter position, headers included), waiting for it. */
    public static View row(RecyclerView list, int position) throws Exception {
        Waits.until(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of the list that shows text, waiting for it. */
    public static View row(RecyclerView list, String text) throws Exception {
        View[] row = new View[1];
        Waits.until(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = find(list.getChildAt(i), text) != null ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Lays the list out on a tall screen, so that its rows are bound. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }

    /** The root view of the window shown last (a popup, a dialog or a screen). */
    public static View topWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        java.util.List<?> roots = (java.util.List<?>) views.get(instance);
        return (View) roots.get(roots.size() - 1);
    }

    /** Confirms the screen's confirmation dialog (its bt_confirm), waiting for it. */
    public static void confirm(Activity screen) throws Exception {
        View[] button = new View[1];
        Waits.until(() -> {
            for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) screen)
                    .getSupportFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && f.getView() != null
                        && f.getView().findViewById(R.id.bt_confirm) != null) {
                    button[0] = f.getView().findViewById(R.id.bt_confirm);
                    return true;
                }
            }
            return false;
        });
        click(button[0]);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static View dialogRoot() {
        return dialog().getWindow().getDecorView();
    }

    /** Presses the positive button (android:id/button1) of the alert dialog shown last. */
    public static void confirmAlert() {
        click(dialog().findViewById(android.R.id.button1));
    }

    /** Picks the item that shows text in the list of the alert dialog shown last. */
    public static void choose(String text) {
        ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Waits for a toast with the text (shown since the test began). */
    public static void toast(String text) throws Exception {
        Waits.until(() -> ShadowToast.showedToast(text));
    }

    /** The text of the toast shown last. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Prints what the screen shows (for finding one's way). */
    public static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layout((RecyclerView) view);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + view.getClass().getSimpleName() + " "
                        + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "") + ": "
                        + (text.length() > 0 ? text : "(" + hint + ")"));
            }
        } else if (view.getId() > 0 && view.isClickable()) {
            System.out.println(indent + view.getClass().getSimpleName() + " #"
                    + view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
