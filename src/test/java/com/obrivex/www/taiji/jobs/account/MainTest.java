/*
 * Tests the main screen reached by a real login: the five bottom-navigation tabs and the Home
 * tab's inner tabs, the offer that downloads a new package and hands it to the installer, and the
 * dialog offering a refused coach a new application. openMain, reused by other test classes, logs
 * in through LoginTest.logIn and builds MainActivity from the intent the login screen started.
 * Dialogs are found among all shown ones by their positive button's text, waiting until one
 * appears. Users come from Accounts.newUser, and the coach record is written straight into the
 * server state under its lock.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.fragment.HomeFragment;
import com.obrivex.www.taiji.presenter.fragment.VideoListsFragment;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.fragment.MatchFragment;
import com.obrivex.www.taiji.ui.fragment.MineFragment;
import com.obrivex.www.taiji.ui.fragment.TaijiMapFragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.file.Files;

import server.Rec;

/** The main screen: its five tabs, the update offer and the coach re-application. */
public class MainTest extends AppTest {

    public static MainActivity openMain(String tjd, String password) throws Exception {
        Intent next = LoginTest.logIn(tjd, password);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Idling runs the pending fragment transactions and posted work so the first tab is
        // showing before callers look.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment shown(MainActivity main, Class<?> tab) {
        // Tabs are found by a fragment tag equal to their class name, and a tab counts as shown
        // only if present and visible.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        assertTrue(tab.getSimpleName(), f != null && f.isVisible());
        return f;
    }

    @Test
    public void theFiveTabsAndTheHomeTab() throws Exception {
        MainActivity main = openMain("10001", "user123");
        Fragment home = shown(main, HomeFragment.class);
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        // The Home tab holds its own strip of four inner tabs, the first with the title checked
        // below.
        assertEquals(4, tabs.getTabCount());
        assertEquals("新闻头条", tabs.getTabAt(0).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Items and expected fragments are paired by index; the list ends back on the Home tab, so
        // returning to an already created tab is covered too.
        int[] items = {R.id.action_vedio, R.id.action_piaoquan, R.id.action_map, R.id.action_mine, R.id.action_taiji};
        Class<?>[] tabsShown = {VideoListsFragment.class, MatchFragment.class, TaijiMapFragment.class,
                MineFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.findViewById(items[i]).performClick();
            // Each click's fragment switch is committed on the main Looper, so it is idled before
            // checking.
            shadowOf(Looper.getMainLooper()).idle();
            shown(main, tabsShown[i]);
        }
    }

    /** The showing alert dialog whose positive button reads text. */
    static AlertDialog dialogWith(String text) throws Exception {
        // A one-element array lets the lambda store the match, since a lambda can only capture
        // effectively final locals.
        AlertDialog[] found = new AlertDialog[1];
        Waits.until(() -> {
            // Every shown dialog is scanned, not just the latest, so the wanted one is found even
            // when another opened after it; the last showing match wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()
                        && text.equals(((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())) {
                    found[0] = (AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        String tjd = Accounts.newUser(server.state);
        // Storage permissions are granted up front so the download can write to external storage
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device's package parser: the downloaded file reads as this app, signed alike.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        File apk = new File(Environment.getExternalStorageDirectory(), "taiji.apk");
        Signature signature = new Signature("0a1b2c3d");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo archive = new PackageInfo();
        archive.packageName = pkg;
        archive.signatures = new Signature[]{signature};
        // Robolectric reports this PackageInfo for the file's path, so the app's check on the
        // downloaded archive sees this app's package name.
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        // The installed package gets the same signature through the shadow's mutable record.
        pm.getInternalMutablePackageInfo(pkg).signatures = new Signature[]{signature};

        MainActivity main = openMain(tjd, Accounts.PASSWORD);
        // The offer dialog is found by its positive button text once it shows.
        AlertDialog offer = dialogWith("确定");
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting replaces the offer with a progress dialog, taken as the latest shown one
        // before the download finishes.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The installer intent is started after the download, so its appearance marks completion,
        // and by then progress must read 100.
        Waits.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(100, progress.getProgress());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is shared through the app's content provider URI rather than a file path.
        assertEquals("content://com.obrivex.www.taiji.provider/external/taiji.apk", install.getData().toString());
        // The saved file must hold exactly the text the server sent for the new version.
        assertEquals("taiji app, version 2", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void refusedCoachIsOfferedToApplyAgain() throws Exception {
        String tjd = Accounts.newUser(server.state);
        synchronized (server.state) {
            // An earlier application with audit 2 marks this user as a refused coach; the insert
            // holds the state's lock, as every access to server.state here does.
            server.state.insert("coachApplications", Rec.of("tjd", tjd, "name", "Old", "audit", "2"));
        }
        MainActivity main = openMain(tjd, Accounts.PASSWORD);
        dialogWith("再次申请").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyCoachActivity.class.getName(), next.getComponent().getClassName());

        ApplyCoachActivity apply = Robolectric.buildActivity(ApplyCoachActivity.class, next).setup().get();
        ((EditText) apply.findViewById(R.id.et_username)).setText("Li Ming");
        ((EditText) apply.findViewById(R.id.et_age)).setText("40");
        ((EditText) apply.findViewById(R.id.et_fist_age)).setText("12");
        apply.findViewById(R.id.bt_apply).performClick();
        // The record is fetched before submitting and read after the wait, so the server is
        // expected to update this same Rec in place.
        Rec application = server.state.find("coachApplications", "tjd", tjd);
        // The form clears its name field after a successful submit, which marks the server update
        // as done.
        Waits.until(() -> ((EditText) apply.findViewById(R.id.et_username)).getText().length() == 0);
        synchronized (server.state) {
            // Resubmitting must reset audit to 0 and replace the old name.
            assertEquals("0", application.s("audit"));
            assertEquals("Li Ming", application.s("name"));
        }
    }
}
