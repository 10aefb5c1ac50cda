/*
 * Drives the app's start and login screens under Robolectric: the splash screen's agreement dialog
 * and its links to the bundled agreement pages, accepting or refusing it, the login form's checks,
 * a real login, and automatic login of a user saved in preferences. Activities are built and set
 * up directly, and what they start is read from their shadows' queue of started intents. Server
 * answers are awaited with Waits.until, while delayed main-thread work is advanced by idling the
 * main Looper. logIn is also used by the other test classes to reach the main screen.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** First start, the agreement pages, automatic login and login by the login screen. */
public class LoginTest extends AppTest {

    /** The agreement dialog's link span that opens the page titled title, clicked. */
    private static Intent clickLink(SplashActivity splash, String title) {
        // The agreement dialog is the latest shown one; its message text carries one clickable
        // span per linked page.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // A span is picked by the text it covers, so the title passed in must lie within the
            // linked words; every matching span is clicked.
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(title)) {
                span.onClick(message);
            }
        }
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // page just opened.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void agreementLinksOpenTheirPagesAndAcceptingGoesOn() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (String[] page : new String[][]{{"用户协议", "user_agreement.html"}, {"隐私政策", "privacy_policy.html"}}) {
            Intent open = clickLink(splash, page[0]);
            // The page address travels in the msg1 extra as an android_asset URL.
            assertEquals("file:///android_asset/" + page[1], open.getStringExtra("msg1"));
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
            WebView webView = web.findViewById(R.id.web_view);
            // WebViewActivity must load exactly the URL it was given.
            assertEquals(open.getStringExtra("msg1"), shadowOf(webView).getLastLoadedUrl());
            try (InputStream in = web.getAssets().open(page[1])) {
                // The \A delimiter makes the Scanner read the whole asset as one token, which must
                // contain the heading with the page's title.
                assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("<h1>" + page[0]));
            }
        }
        // Clicking the positive button of the still-showing agreement dialog accepts it and must
        // save consent_protocol as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        assertTrue(ContextPreferences.getBoolean("consent_protocol", false));
        // The move to the login screen is expected within three seconds of main-thread time, so
        // the Looper is advanced that far before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Refusing first opens a second dialog instead of leaving; its negative button carries the
        // text checked below.
        ShadowDialog.getLatestDialog().findViewById(R.id.negtive).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertEquals("退出应用", ((TextView) refuse.findViewById(R.id.negtive)).getText().toString());
        refuse.findViewById(R.id.negtive).performClick();
        // Only the second refusal finishes the splash screen, and consent stays unsaved.
        assertTrue(splash.isFinishing());
        assertFalse(ContextPreferences.getBoolean("consent_protocol", false));
    }

    private static LoginActivity loginWith(String account, String password) {
        // setup() takes the activity through create, start and resume so its views are ready to
        // fill.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_number)).setText(account);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_login)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** Logs in through the login screen and returns the started main screen's intent. */
    public static Intent logIn(String account, String password) throws Exception {
        LoginActivity login = loginWith(account, password);
        // Login waits on the server, so the test blocks until the login screen finishes, which
        // marks a successful login.
        Waits.until(login::isFinishing);
        // Callers get the intent the login screen started, for example to build the main screen
        // from it.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void logInWithTaijiNumberPhoneOrEmail() throws Exception {
        // The same user, number 10001, must be reached by number, phone and mail; each round logs
        // in afresh and checks the same saved state.
        for (String account : new String[]{"10001", "13800000001", "li@example.com"}) {
            Intent next = logIn(account, "user123");
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(10001L, BaseApp.getInstance().getCurrentUser().getTjd());
            // Number and password are saved in preferences, which is what
            // savedUserIsLoggedInAtStart relies on to log in at the next start.
            assertEquals(10001L, ContextPreferences.getLong("tjd", 0L));
            assertEquals("user123", ContextPreferences.get(RuntimeEnvironment.getApplication(), "password", ""));
        }
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = loginWith("10001", "not-the-password");
        // The error toast appears only after the server answers, so the test waits for any toast
        // before comparing its text.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyFieldsAndUntickedAgreementAreRefused() {
        // Empty fields are refused at once, before any request, so the toast is checked without
        // waiting.
        LoginActivity login = loginWith("", "");
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.ed_number)).setText("10001");
        ((EditText) login.findViewById(R.id.et_pass)).setText("user123");
        ((CheckBox) login.findViewById(R.id.check_login)).setChecked(false);
        // Valid fields with the box unticked give a different toast, and the login screen stays
        // open.
        login.findViewById(R.id.bt_login).performClick();
        assertEquals("请阅读并同意用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void savedUserIsLoggedInAtStart() throws Exception {
        // Consent, number and password are saved beforehand, so the splash screen skips the
        // agreement and logs in by itself.
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", 10002L);
        ContextPreferences.put("password", "coach123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Each check advances the main Looper another 100 ms and stops once the splash screen has
        // started something; peek leaves the intent queued for getNextStartedActivity below.
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The current user becomes number 10002, the one whose password was saved.
        assertEquals(10002L, BaseApp.getInstance().getCurrentUser().getTjd());
    }
}
