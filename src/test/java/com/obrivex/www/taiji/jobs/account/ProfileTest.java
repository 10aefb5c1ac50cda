/*
 * Tests the profile screens of a user made by Accounts.newUser: the values MineInfoPageActivity
 * shows, editing through MyDetailInfoActivity and EditSingleInfoActivity, and logging out. A
 * four-byte photo file is written under the app's picker folder before each test, with storage and
 * camera permissions granted. Edits are checked twice, in the server's user record read under the
 * state's lock and in the screens after a new start through SplashActivity. Screen changes are
 * followed with Drive.next, and server results are awaited with Waits.until.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.ContextPreferences;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.presenter.activity.EditSingleInfoActivity;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.activity.MineInfoPageActivity;
import com.obrivex.www.taiji.presenter.activity.MyDetailInfoActivity;
import com.obrivex.www.taiji.presenter.activity.SplashActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import server.Rec;

/** My profile: what it shows, editing it, and logging out. */
public class ProfileTest extends AppTest {

    @Before
    public void aPhotoInTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // mkdirs makes sure the picker folder exists before the file is opened, since
        // FileOutputStream fails on a missing parent folder.
        File photo = new File(app.getExternalFilesDir("picker"), "me.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    /** The Mine tab's gear opens my profile. */
    public static MineInfoPageActivity openProfile(String tjd) throws Exception {
        // Login uses Accounts.PASSWORD, so only users made by Accounts.newUser can be opened this
        // way.
        MainActivity main = MineTest.openMine(tjd, Accounts.PASSWORD);
        main.findViewById(R.id.iv_setting).performClick();
        return Drive.next(main, MineInfoPageActivity.class);
    }

    /** Edits one text row of the profile editor through the single-field editor. */
    private static void editRow(MyDetailInfoActivity detail, int row, String value) throws Exception {
        detail.findViewById(row).performClick();
        // Each row opens its own EditSingleInfoActivity.
        EditSingleInfoActivity editor = Drive.next(detail, EditSingleInfoActivity.class);
        ((EditText) editor.findViewById(R.id.et_content)).setText(value);
        // The title bar's right button saves the value; waiting for the editor to finish keeps
        // rows edited one at a time.
        editor.findViewById(R.id.tv_title_right).performClick();
        Waits.until(editor::isFinishing);
    }

    @Test
    public void profileShowsPointsAndIncome() throws Exception {
        // Fields given here override the Accounts defaults; sex stays at the default M, which the
        // profile must show as 男.
        String tjd = Accounts.newUser(server.state, "nickName", "Zhang San", "vipIntegral", "30",
                "coachIntegral", "12", "income", "88.50", "signature", "Slow and soft");
        MineInfoPageActivity profile = openProfile(tjd);
        // The screen fills in after the server answers, so the first field is awaited and the rest
        // are then checked without waiting.
        Waits.until(() -> Drive.text(profile, R.id.tv_score).equals("会员积分 30"));
        assertEquals("教练积分 12", Drive.text(profile, R.id.tv_coach_scroe));
        assertEquals("教练分成收入 88.50", Drive.text(profile, R.id.tv_message));
        assertEquals("账号 " + tjd, Drive.text(profile, R.id.tv_account));
        assertEquals("Zhang San", Drive.text(profile, R.id.tv_nickname));
        assertEquals("个人签名：Slow and soft", Drive.text(profile, R.id.tv_ads));
        assertEquals("男", Drive.text(profile, R.id.tv_sex));
    }

    @Test
    public void editedProfileIsKeptAfterARestart() throws Exception {
        String tjd = Accounts.newUser(server.state, "nickName", "Before", "home", "Suzhou");
        MineInfoPageActivity profile = openProfile(tjd);
        // On the profile, the title bar's right button opens the detail editor.
        profile.findViewById(R.id.tv_title_right).performClick();
        MyDetailInfoActivity detail = Drive.next(profile, MyDetailInfoActivity.class);
        // Rows are changed only once the editor has shown the loaded nickname.
        Waits.until(() -> Drive.text(detail, R.id.tv_nickname).equals("Before"));

        editRow(detail, R.id.bt_nickname, "After");
        editRow(detail, R.id.bt_city, "Wudang");
        editRow(detail, R.id.bt_signature, "Rooted like a tree");
        detail.findViewById(R.id.bt_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 of the sex chooser is the second choice, expected to show 女 and save F.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", Drive.text(detail, R.id.tv_sex));
        detail.findViewById(R.id.bt_birthday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The birthday picker is confirmed with its preset date, which both the label and the
        // saved record must then hold.
        Drive.click(Drive.dialogRoot(), "确定");
        assertEquals("2018-10-25", Drive.text(detail, R.id.tv_birthday));
        detail.findViewById(R.id.bt_headImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo menu is a DialogFragment found by its tag; its gallery button starts the pick
        // and upload.
        DialogFragment photoMenu = (DialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("ChooseVoiceOrVideoCallDialog");
        photoMenu.getDialog().findViewById(R.id.bt_choose_from_gallera).performClick();
        // This Rec is fetched before saving and read after it, so the server is expected to change
        // it in place.
        Rec me = server.state.user(tjd);
        // The head image is set on the edited user only after the upload, so saving waits for it.
        Waits.until(() -> !headImage(detail).isEmpty());
        detail.findViewById(R.id.tv_title_right).performClick();
        // Saving finishes the editor, and only then is the server record checked.
        Waits.until(detail::isFinishing);
        synchronized (server.state) {
            assertEquals("After", me.s("nickName"));
            assertEquals("Wudang", me.s("home"));
            assertEquals("Rooted like a tree", me.s("signature"));
            assertEquals("F", me.s("sex"));
            assertEquals("2018-10-25", me.s("birthday"));
            // The stored head image must be an uploaded path containing user_info/taijidao_.
            assertTrue(me.s("headImage"), me.s("headImage").contains("user_info/taijidao_"));
            // job was never edited, so it must keep the Accounts default; saving must not lose
            // untouched fields.
            assertEquals("Teacher", me.s("job"));
        }

        // a new start (the agreement was accepted at the first): the saved user is logged in again
        // and sees the change
        ContextPreferences.putBoolean("consent_protocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent set and the login saved by the earlier login, the splash screen goes
        // straight to MainActivity.
        MainActivity main = Drive.next(splash, MainActivity.class);
        main.findViewById(R.id.action_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("After", Drive.text(main, R.id.tv_username));
        // The Mine header shows the new nickname and the signature as its intro, so the new login
        // read the edited record.
        assertEquals("简介: Rooted like a tree", Drive.text(main, R.id.tv_intro));
        main.findViewById(R.id.iv_setting).performClick();
        MineInfoPageActivity again = Drive.next(main, MineInfoPageActivity.class);
        Waits.until(() -> Drive.text(again, R.id.tv_nickname).equals("After"));
        assertEquals("女", Drive.text(again, R.id.tv_sex));
        assertEquals("Wudang", Drive.text(again, R.id.tv_home));
    }

    /** Saving the profile of a user with no sex on record sends the app's own code for 男. */
    @Test
    public void savingWithoutChoosingASexKeepsMale() throws Exception {
        // A null sex overrides the default M, leaving the user with no sex on record.
        String tjd = Accounts.newUser(server.state, "sex", null);
        MineInfoPageActivity profile = openProfile(tjd);
        profile.findViewById(R.id.tv_title_right).performClick();
        MyDetailInfoActivity detail = Drive.next(profile, MyDetailInfoActivity.class);
        Waits.until(() -> Drive.text(detail, R.id.tv_nickname).equals("User " + tjd));
        // Saving without touching any row must still store M.
        detail.findViewById(R.id.tv_title_right).performClick();
        Waits.until(detail::isFinishing);
        synchronized (server.state) {
            assertEquals("M", server.state.user(tjd).s("sex"));
        }
    }

    /** The head image of the user being edited (set once the picked photo is uploaded). */
    private static String headImage(MyDetailInfoActivity detail) throws Exception {
        // MyDetailInfoActivity's user field is read by reflection, and setAccessible allows the
        // read whatever its visibility.
        Field user = MyDetailInfoActivity.class.getDeclaredField("user");
        user.setAccessible(true);
        String head = ((User) user.get(detail)).getHeadImage();
        // A null head image reads as empty so the wait above can call isEmpty.
        return head == null ? "" : head;
    }

    @Test
    public void logOutLeadsToLoginAndTheNextStartDoesNotLogIn() throws Exception {
        String tjd = Accounts.newUser(server.state);
        MineInfoPageActivity profile = openProfile(tjd);
        // Logging out must start the login screen and finish the profile.
        profile.findViewById(R.id.bt_logout).performClick();
        LoginActivity login = Drive.next(profile, LoginActivity.class);
        assertTrue(profile.isFinishing());
        // The saved password must be the empty string; the default x would show if the key were
        // removed instead.
        assertEquals("", ContextPreferences.get(login, "password", "x"));

        ContextPreferences.putBoolean("consent_protocol", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With consent given but no saved password, the splash screen must start the login screen
        // within three seconds instead of logging in.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
