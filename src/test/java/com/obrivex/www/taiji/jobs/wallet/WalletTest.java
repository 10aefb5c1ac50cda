/*
 * Walks a user through the requirements that the profile's withdraw link checks before money can
 * move. Each tap either opens the screen for the first missing requirement, with a toast naming
 * it, or, once a pay password, a verified real name and an Alipay account exist, opens the
 * withdrawal form. Users are made fresh with Accounts.newUser, and the profile is opened with
 * ProfileTest.openProfile. Fields on the server are read back under the state lock to check what
 * each screen saved.
 */
package com.obrivex.www.taiji.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.data.model.User;
import com.obrivex.www.taiji.jobs.account.Accounts;
import com.obrivex.www.taiji.jobs.account.ProfileTest;
import com.obrivex.www.taiji.presenter.activity.MineInfoPageActivity;
import com.obrivex.www.taiji.ui.activity.AliWithdrawActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.PayPasswordActivity;
import com.obrivex.www.taiji.ui.activity.WithDrawActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing money from my profile: the steps the server asks for first, then the withdrawal. */
public class WalletTest extends AppTest {

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Lets the tap guard of the last debounced click open again. */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Which screen opens next depends on what the server says the user still lacks; the caller
     * names the class it expects.
     */
    private static <T extends Activity> T withdraw(MineInfoPageActivity profile, Class<T> next) throws Exception {
        profile.findViewById(R.id.tv_with_draw).performClick();
        return Drive.next(profile, next);
    }

    private String field(String tjd, String name) {
        synchronized (server.state) {
            return server.state.user(tjd).s(name);
        }
    }

    @Test
    public void setUpTheWalletThenWithdraw() throws Exception {
        // The user starts with income and verified set to false, and the toasts below show that a
        // pay password and an Alipay account are missing too, so every step is needed in turn.
        String tjd = Accounts.newUser(server.state, "income", "100.00", "verified", false);
        MineInfoPageActivity profile = ProfileTest.openProfile(tjd);
        // Checking the income label first makes sure the profile has loaded this user before the
        // link is tapped.
        Waits.until(() -> Drive.text(profile, R.id.tv_message).equals("教练分成收入 100.00"));

        PayPasswordActivity payPassword = withdraw(profile, PayPasswordActivity.class);
        assertEquals("no pay password set", ShadowToast.getTextOfLatestToast());
        type(payPassword, R.id.et_pay_password, "135790");
        type(payPassword, R.id.et_pay_password_again, "135790");
        payPassword.findViewById(R.id.bt_commit).performClick();
        Waits.until(payPassword::isFinishing);
        assertEquals("135790", field(tjd, "payPassword"));

        // not verified: the coach application, which carries the real name, opens for this user
        ApplyCoachActivity verify = withdraw(profile, ApplyCoachActivity.class);
        assertEquals("real name not verified", ShadowToast.getTextOfLatestToast());
        // The coach application screen receives the user as a parcelable under msg1, carrying this
        // user's tjd.
        assertEquals(Long.parseLong(tjd), ((User) verify.getIntent().getParcelableExtra("msg1")).getTjd());
        synchronized (server.state) {
            server.state.user(tjd).put("verified", true); // the operator checks the real name
        }

        AliWithdrawActivity alipay = withdraw(profile, AliWithdrawActivity.class);
        assertEquals("no Alipay account bound", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.et_name, "Zhang San");
        type(alipay, R.id.et_id_no, "110101199001011234");
        type(alipay, R.id.et_alipay, "zhang@example.com");
        alipay.findViewById(R.id.bt_commit).performClick();
        Waits.until(alipay::isFinishing);
        assertEquals("zhang@example.com", field(tjd, "alipay"));

        WithDrawActivity form = withdraw(profile, WithDrawActivity.class);
        type(form, R.id.et_money, "30");
        type(form, R.id.et_pay_password, "135790");
        form.findViewById(R.id.bt_commit).performClick();
        Waits.until(form::isFinishing);
        // Withdrawing 30 from 100.00 leaves 70.00 on the server; the refreshed label then shows
        // 70.0, a different format from the 100.00 it showed at first.
        assertEquals("70.00", field(tjd, "income"));
        Waits.until(() -> Drive.text(profile, R.id.tv_message).equals("教练分成收入 70.0"));
    }

    @Test
    public void withdrawalChecksAmountAndPayPassword() throws Exception {
        String tjd = Accounts.newUser(server.state, "income", "50.00", "payPassword", "246810",
                "alipay", "li@example.com");
        MineInfoPageActivity profile = ProfileTest.openProfile(tjd);
        Waits.until(() -> Drive.text(profile, R.id.tv_message).equals("教练分成收入 50.00"));
        WithDrawActivity form = withdraw(profile, WithDrawActivity.class);
        type(form, R.id.et_pay_password, "246810");
        type(form, R.id.et_money, "5");
        form.findViewById(R.id.bt_commit).performClick();
        // 5 is below the ten-yuan minimum; the toast is checked without waiting, so this check
        // happens in the form itself.
        assertEquals("最少提现十元", ShadowToast.getTextOfLatestToast());
        // Reopens the click guard so the next tap on the commit button is handled.
        idle();
        type(form, R.id.et_money, "60");
        form.findViewById(R.id.bt_commit).performClick();
        // 60 exceeds the 50.00 income, which is also checked without waiting.
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        idle();
        type(form, R.id.et_money, "20");
        type(form, R.id.et_pay_password, "111111");
        form.findViewById(R.id.bt_commit).performClick();
        // Only the wrong password gets past the form's own checks, so its toast comes back from
        // the server and must be waited for; the income stays 50.00.
        Waits.until(() -> "wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals("50.00", field(tjd, "income"));
    }

    @Test
    public void payPasswordMustBeSixDigitsTypedTwice() throws Exception {
        String tjd = Accounts.newUser(server.state);
        MineInfoPageActivity profile = ProfileTest.openProfile(tjd);
        PayPasswordActivity payPassword = withdraw(profile, PayPasswordActivity.class);
        type(payPassword, R.id.et_pay_password, "1234");
        type(payPassword, R.id.et_pay_password_again, "1234");
        payPassword.findViewById(R.id.bt_commit).performClick();
        // Four digits are rejected before the two entries are compared.
        assertEquals("请输入6位支付密码", ShadowToast.getTextOfLatestToast());
        idle();
        type(payPassword, R.id.et_pay_password, "123456");
        type(payPassword, R.id.et_pay_password_again, "654321");
        payPassword.findViewById(R.id.bt_commit).performClick();
        // Six digits that differ between the two fields are rejected next, and nothing is saved.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(field(tjd, "payPassword").isEmpty());
    }
}
