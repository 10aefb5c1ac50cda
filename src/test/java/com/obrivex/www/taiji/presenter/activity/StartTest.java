/*
 * Drives SplashActivity through its start paths. On first run it shows the agreement dialog. With
 * consent given but no saved login, it opens LoginActivity after the splash delay; with a saved
 * tjd and password, it logs in and opens MainActivity exactly once. Each test sets preferences
 * before building the activity and advances the main looper three seconds so the delayed start can
 * run.
 */
package com.obrivex.www.taiji.presenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.support.design.widget.BottomNavigationView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.common.ContextPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheAgreement() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApp);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent_protocol unset, the agreement dialog is shown instead of moving on.
        assertTrue(splash.agreementDialog.isShowing());
    }

    @Test
    public void withNoSavedUserTheLoginScreenOpens() {
        ContextPreferences.putBoolean("consent_protocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time lets the splash's delayed navigation fire.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedUserIsLoggedInAndSeesTheFiveTabs() throws Exception {
        ContextPreferences.putBoolean("consent_protocol", true);
        ContextPreferences.put("tjd", 10001L);
        ContextPreferences.put("password", "user123");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The saved login finishes asynchronously, so the test waits for it before advancing the
        // clock.
        Waits.until(() -> splash.loggedIn);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A second pending start would mean MainActivity was launched twice.
        assertNull("the main screen is opened once", shadowOf(splash).getNextStartedActivity());
        assertEquals(10001L, BaseApp.getInstance().getCurrentUser().getTjd());

        // MainActivity, built from the intent the splash started, shows five tabs in its bottom
        // navigation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.bottom_navigation);
        assertEquals(5, tabs.getMenu().size());
    }
}
