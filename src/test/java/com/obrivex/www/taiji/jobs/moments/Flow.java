package com.obrivex.www.taiji.jobs.moments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Drives the app as a user does: start with a saved login, the mine tab, clicks, next screens. */
final class Flow {

    private Flow() {
    }

    /** Starts the app logged in as tjd and opens the main screen on its mine tab. */
    static MainActivity startOnMineTab(long tjd, String password) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = (MainActivity) next(splash);
        main.findViewById(R.id.action_mine).performClick();
        idle();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // forgets what the start-up asked to start besides the main screen
        }
        return main;
    }

    /** The screen the given one started (waits for it), created, started and resumed. */
    static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        try {
            Waits.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing; last toast: "
                    + ShadowToast.getTextOfLatestToast(), e);
        }
        return start(started[0]);
    }

    /** The screen the intent asks for, created, started and resumed. */
    static Activity start(Intent intent) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return next;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
    }

    /** Waits until a visible view under root shows the text. */
    static TextView waitFor(View root, String text) throws Exception {
        TextView[] hit = new TextView[1];
        try {
            Waits.until(() -> (hit[0] = find(layout(root), text)) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows \"" + text + "\" in:\n" + dump(root, new StringBuilder(), ""), e);
        }
        return hit[0];
    }

    static TextView waitFor(Activity screen, String text) throws Exception {
        return waitFor(screen.getWindow().getDecorView(), text);
    }

    /** The visible texts under root, one a line. */
    static StringBuilder dump(View root, StringBuilder out, String indent) {
        if (root.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (root instanceof TextView) {
            out.append(indent).append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                dump(((ViewGroup) root).getChildAt(i), out, indent + " ");
            }
        }
        return out;
    }

    /** Lays out root at a phone's size, so lists bind their rows. */
    static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 4000);
        return root;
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

    /** Clicks the view that shows text, or its nearest clickable parent. */
    static void click(View root, String text) throws Exception {
        View v = waitFor(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /**
     * Clicks the view and lets the main thread run what the click posted (ButterKnife's debounced
     * clicks re-enable themselves that way, for every later click of the process).
     */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity screen, String text) throws Exception {
        click(screen.getWindow().getDecorView(), text);
    }

    /** The row of the list that shows text. */
    static View row(RecyclerView list, String text) throws Exception {
        waitFor(list, text);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
