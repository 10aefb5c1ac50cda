/*
 * Runs the app once for a person to watch in the console, asserting nothing. It goes from the
 * splash screen through its agreement dialog to the login screen, fills that from the login
 * property, and shows the screen login leads to. print dumps each screen, and next turns each
 * recorded start request into a built, resumed activity.
 */
package com.obrivex.www.taiji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.presenter.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

/**
 * Starts the program: the stand-in server, then the app on its host, Robolectric, from the
 * launcher activity. It prints what each screen shows, accepts the agreement, and logs in with a
 * seeded user (tjd and password from -Dlogin=10001:user123). Run: mvn -B test -Dtest=Launcher
 */
public class Launcher extends AppTest {

    @Test
    public void start() throws Exception {
        // Splits on every colon, so "10001:a:b" gives password "a". A value with no colon leaves
        // login[1] out of range.
        String[] login = System.getProperty("login", "10001:user123").split(":");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // The match is exact, and its boolean result is ignored, so a missing button only shows
        // when next times out after 30 s.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意并使用");
        screen = next(screen);
        print(screen);
        ((EditText) screen.findViewById(R.id.ed_number)).setText(login[0]);
        ((EditText) screen.findViewById(R.id.et_pass)).setText(login[1]);
        ((CheckBox) screen.findViewById(R.id.check_login)).setChecked(true);
        // No looper run here; the Waits loop inside next lets the login request finish.
        screen.findViewById(R.id.bt_login).performClick();
        print(next(screen));
    }

    /** Runs the app until the screen starts another one, and starts that one. */
    private static Activity next(Activity screen) throws Exception {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda hand back the intent it read.
        Waits.until(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Class<? extends Activity> type = Class.forName(started[0].getComponent().getClassName())
                .asSubclass(Activity.class);
        // The started intent is passed so its extras reach the new screen; setup creates, starts
        // and resumes it.
        Activity next = Robolectric.buildActivity(type, started[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    private static void print(Activity screen) {
        System.out.println("==== " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be one already dismissed on an earlier screen, hence the isShowing
        // check.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // CheckBox is tested before Button because a CheckBox is also a Button.
            String kind = view instanceof EditText ? "field" : view instanceof CheckBox ? "check"
                    : view instanceof Button || view.isClickable() ? "button" : "text";
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || hint != null) {
                System.out.println(indent + kind + ": " + (text.length() > 0 ? text : "(" + hint + ")"));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the dump is flat.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static boolean click(View view, String text) {
        // Unlike print, this also searches hidden views; the first exact match, depth first, wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
