package com.obrivex.www.taiji.jobs.match;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;


/** Drives the app the way a user does: start, log in, tabs, the screen a click starts. */
final class Flow {

    private Flow() {
    }

    /** Starts the app with a saved login and opens the main screen on its matches tab. */
    static MainActivity startOnMatchesTab(long tjd, String password) throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", tjd);
        ContextPreferences.put("password", password);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = (MainActivity) next(splash);
        main.findViewById(R.id.action_piaoquan).performClick();
        idle();
        return main;
    }

    /** The screen the given one started (waits for it), created, started and resumed. */
    static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return (started[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        return start(started[0]);
    }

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

    /** Waits until some view under root shows the text. */
    static void waitFor(View root, String text) throws Exception {
        try {
            Waits.until(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root, new StringBuilder()));
        }
    }

    /** The visible texts under root, for failure messages. */
    static StringBuilder texts(View root, StringBuilder out) {
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
                out.append('[').append(((TextView) root).getText()).append(']');
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    texts(((ViewGroup) root).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    static void waitFor(Activity screen, String text) throws Exception {
        waitFor(screen.getWindow().getDecorView(), text);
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

    /** Clicks the view that shows text, or the nearest clickable parent of it. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        idle();
    }

    /** Clicks the view and lets the click finish (ButterKnife ignores a second click until then). */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    /** Clicks row position of the list (an adapter position, headers included). */
    static void clickRow(RecyclerView list, int position) throws Exception {
        Waits.until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 2000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The fragment of the activity's view pager page shown at index. */
    static Fragment page(Fragment host, int index) {
        return host.getChildFragmentManager().getFragments().get(index);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static FragmentActivity fa(Activity a) {
        return (FragmentActivity) a;
    }
}
