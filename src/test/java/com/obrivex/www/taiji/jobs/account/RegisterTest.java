/*
 * Drives the account screens under Robolectric: registering by phone or e-mail through the code
 * step and the profile step, the input checks on both steps, and resetting a forgotten password.
 * Before each test, a TestScheduler is installed as RxJava's computation scheduler, and a fresh
 * SentCodes starts copying System.out. tick moves that clock and flushes the main looper, which
 * steps the code countdown, and lastFor reads back the printed codes so they can be typed in. open
 * follows the next started activity into a built screen. register chains the whole flow and
 * returns the number from the confirmation dialog, which the tests then use to log in through
 * LoginTest.logIn.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.presenter.activity.ForgetPasswordActivity;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.presenter.activity.RegistAcountActivity;
import com.obrivex.www.taiji.presenter.activity.ResetPasswordActivity;
import com.obrivex.www.taiji.presenter.activity.SetInfoBeforeRegActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Registering with a phone or an e-mail, and recovering a forgotten password. */
public class RegisterTest extends AppTest {

    /**
     * Created in listen, so it holds only output printed since this test began; stopListening
     * restores System.out.
     */
    private SentCodes codes;
    /** The clock of the 120 s code countdown. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void listen() {
        codes = new SentCodes();
        // Every request for the computation scheduler gets this one clock, so timers scheduled
        // there fire only when tick advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void stopListening() {
        codes.uninstall();
        // Drops the handler so later tests get the real schedulers again.
        RxJavaPlugins.reset();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Waits because the start may follow an asynchronous answer. getNextStartedActivity removes
     * the intent from the queue, so a second open on the same screen waits for a newer start. The
     * target is built from that same Intent so its extras reach it, and setup runs it through
     * create, start and resume.
     */
    private static <T extends Activity> T open(Activity from, Class<T> screen) throws Exception {
        Waits.until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void tick(long seconds) {
        // Advancing first runs the timer actions that are due; idling the looper then runs
        // whatever they posted to the UI thread, such as button text. tick(0) runs only what is
        // due now.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Registers account (a phone, or an e-mail after the mail tab) and returns the new Taiji number. */
    private String register(String account, boolean mail, String nick, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_reg_num).performClick();
        RegistAcountActivity step1 = open(login, RegistAcountActivity.class);
        // The mail tab switches the form to e-mail before the account is typed.
        if (mail) {
            step1.findViewById(R.id.tv_mail).performClick();
        }
        type(step1, R.id.et_number, account);
        step1.findViewById(R.id.bt_code).performClick();
        // The countdown flag lives in BaseApp, not in the activity, and it is set once the code
        // request has been answered.
        Waits.until(() -> mail ? BaseApp.getInstance().isMailCountingDown() : BaseApp.getInstance().isPhoneCountingDown());
        // After whatever is due at time zero has run, the button must show the full 120s and
        // refuse clicks.
        tick(0);
        assertEquals("120s", Drive.text(step1, R.id.bt_code));
        assertFalse(step1.findViewById(R.id.bt_code).isClickable());
        // After 120 simulated seconds the countdown has ended: the button text comes back and the
        // button is clickable again.
        tick(120);
        assertEquals("获取验证码", Drive.text(step1, R.id.bt_code));
        assertTrue(step1.findViewById(R.id.bt_code).isClickable());

        // Takes the latest code printed for this account; lastFor gives null if none was printed.
        type(step1, R.id.et_code, codes.lastFor(account));
        step1.findViewById(R.id.bt_next).performClick();
        SetInfoBeforeRegActivity step2 = open(step1, SetInfoBeforeRegActivity.class);
        // The "from" extra tells the profile step which kind of account it is finishing: "email"
        // or "phoneNo".
        assertEquals(mail ? "email" : "phoneNo", step2.getIntent().getStringExtra("from"));
        type(step2, R.id.ed_nickname, nick);
        type(step2, R.id.et_pass, password);
        type(step2, R.id.et_pass_again, password);
        step2.findViewById(R.id.bt_regist).performClick();
        // The dialog appears only after the registration answer arrives, so the test waits for its
        // tag.
        Waits.until(() -> step2.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        Fragment dialog = step2.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        String message = ((TextView) dialog.getView().findViewById(R.id.tv_desc)).getText().toString();
        assertTrue(message, message.startsWith("您的太极账号为："));
        dialog.getView().findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        // The number is whatever follows the prefix; a message made of the prefix followed by
        // 100234 yields "100234".
        return message.substring("您的太极账号为：".length());
    }

    @Test
    public void registerWithPhoneOrMailThenLogIn() throws Exception {
        // Time-derived digits make it unlikely that this number repeats an account registered
        // earlier in the same server state.
        String phone = "139" + (10_000_000 + System.nanoTime() % 89_999_999);
        String tjd = register(phone, false, "New by phone", "secret-1");
        // The number from the dialog works as a login name and leads to MainActivity.
        assertEquals(MainActivity.class.getName(), LoginTest.logIn(tjd, "secret-1").getComponent().getClassName());
        assertEquals("New by phone", BaseApp.getInstance().getCurrentUser().getNickName());

        String mail = "new" + System.nanoTime() + "@example.com";
        String tjd2 = register(mail, true, "New by mail", "secret-2");
        // Logs in with the mail address instead of the number, then checks that the session's tjd
        // is the one the dialog showed.
        LoginTest.logIn(mail, "secret-2");
        assertEquals(Long.parseLong(tjd2), BaseApp.getInstance().getCurrentUser().getTjd());
    }

    @Test
    public void registrationChecksTheAccountCodeAndPasswords() throws Exception {
        // Built directly, without login, so only this screen's own checks run.
        RegistAcountActivity step1 = Robolectric.buildActivity(RegistAcountActivity.class).setup().get();
        type(step1, R.id.et_number, "12345");
        // A five-digit number is rejected before any request, so the toast can be checked at once.
        step1.findViewById(R.id.bt_code).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_code, "000000");
        step1.findViewById(R.id.bt_next).performClick();
        // Lets pending IO and due timers finish, so that any later toast would have appeared; the
        // latest toast must still be the number check, so Next also rejects the bad number.
        awaitIo();
        tick(0);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_number, "13900000000");
        // A valid number with a two-digit code fails the six-digit check.
        type(step1, R.id.et_code, "12");
        step1.findViewById(R.id.bt_next).performClick();
        assertEquals("验证码是6位的数字", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_code, "000000");
        step1.findViewById(R.id.bt_next).performClick();
        // A well-formed but wrong code reaches the server, whose error text arrives
        // asynchronously; the screen must stay open.
        Waits.until(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(step1.isFinishing());

        SetInfoBeforeRegActivity step2 = Robolectric.buildActivity(SetInfoBeforeRegActivity.class).setup().get();
        type(step2, R.id.ed_nickname, "Someone");
        type(step2, R.id.et_pass, "secret-1");
        type(step2, R.id.et_pass_again, "secret-2");
        step2.findViewById(R.id.bt_regist).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // The repeat field still holds secret-2, yet the format message wins, so the password
        // format is checked before the two fields are compared.
        type(step2, R.id.et_pass, "123");
        step2.findViewById(R.id.bt_regist).performClick();
        assertEquals("密码格式错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgottenPasswordIsResetWithACode() throws Exception {
        // Uses the 137 prefix, so this account cannot share a number with the 139 ones from the
        // other test.
        String phone = "137" + (10_000_000 + System.nanoTime() % 89_999_999);
        String tjd = register(phone, false, "Forgetful", "old-pass");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_ps).performClick();
        ForgetPasswordActivity forget = open(login, ForgetPasswordActivity.class);
        type(forget, R.id.et_number, phone);
        forget.findViewById(R.id.bt_code).performClick();
        Waits.until(() -> BaseApp.getInstance().forgetCountingDown);
        // One simulated second takes the countdown from 120 to 119.
        tick(1);
        assertEquals("119s", Drive.text(forget, R.id.bt_code));
        type(forget, R.id.et_code, codes.lastFor(phone));
        forget.findViewById(R.id.bt_next).performClick();
        ResetPasswordActivity reset = open(forget, ResetPasswordActivity.class);
        type(reset, R.id.et_pass, "new-pass");
        type(reset, R.id.et_pass_again, "new-pass");
        reset.findViewById(R.id.bt_reset).performClick();
        // A successful reset finishes the screen, and the success toast follows.
        Waits.until(reset::isFinishing);
        assertEquals("更改密码成功", ShadowToast.getTextOfLatestToast());

        // Only the new password is tried; it must log in to the same tjd.
        LoginTest.logIn(tjd, "new-pass");
        assertEquals(Long.parseLong(tjd), BaseApp.getInstance().getCurrentUser().getTjd());
    }

    @Test
    public void forgetPasswordChecksTheAccount() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        // Neither a phone number nor an address, so it is rejected before any request.
        type(forget, R.id.et_number, "nobody");
        forget.findViewById(R.id.bt_code).performClick();
        assertEquals("请输入正确的手机号或邮箱", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_number, "13999999990");
        forget.findViewById(R.id.bt_code).performClick();
        // The number is well formed, but no account has it; the server's answer arrives
        // asynchronously, hence the wait.
        Waits.until(() -> "no such account".equals(ShadowToast.getTextOfLatestToast()));
    }
}
