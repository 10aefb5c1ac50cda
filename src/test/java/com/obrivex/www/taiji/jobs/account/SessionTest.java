/*
 * Checks that the app goes back to login when its session is taken over. The takeover comes either
 * from an HTTP login of the same user made outside the app, or from a second IM connection that
 * uses the same user's token. In both cases the screen must show a dialog tagged "login". Its
 * confirm button must start LoginActivity and finish the screens that were open.
 */
package com.obrivex.www.taiji.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.LoginActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;

import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Being sent back to login when the session is taken by another login. */
public class SessionTest extends AppTest {

    /** The same user logs in on another device, which gives the server a new token. */
    private static void logInElsewhere(String tjd) throws Exception {
        // Posts to user_login directly, bypassing the app, so the token the app holds is no longer
        // the latest.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "user/user_login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            // The body is not URL-encoded, so tjd and the password must contain only characters
            // that need no escaping in a form body.
            out.write(("mode=tjd&username=" + tjd + "&password=" + Accounts.PASSWORD).getBytes(StandardCharsets.UTF_8));
        }
        // A 200 shows only that the login call succeeded; the effect on the app is checked through
        // its screens.
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    /** The "log in again" dialog of screen, confirmed; returns what it starts. */
    private static Intent confirmLogInAgain(AppCompatActivity screen) throws Exception {
        // The dialog appears only after an answer comes back, so the test waits for its tag.
        Waits.until(() -> screen.getSupportFragmentManager().findFragmentByTag("login") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("login");
        // The button lives in the dialog's own window, hence getDialog().
        dialog.getDialog().findViewById(R.id.bt_confirm).performClick();
        // Runs the click's posted work, so the started activity and the finishing screens can be
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tokenLostAnswerSendsBackToLogin() throws Exception {
        String tjd = Accounts.newUser(server.state);
        MainActivity main = MineTest.openMine(tjd, Accounts.PASSWORD);
        logInElsewhere(tjd);
        RecyclerView tiles = main.findViewById(R.id.recycler_view);
        // Tile 8 may be off screen. Scrolling and idling lay it out first, because
        // findViewHolderForAdapterPosition gives null for a position with no bound view.
        tiles.scrollToPosition(8);
        shadowOf(Looper.getMainLooper()).idle();
        tiles.findViewHolderForAdapterPosition(8).itemView.performClick();
        // This screen's request carries the stale token, and its answer is what raises the dialog.
        QGVideoCollectActivity halls = Drive.next(main, QGVideoCollectActivity.class);
        Intent next = confirmLogInAgain(halls);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both screens finish, so login is left as the only screen.
        assertTrue(main.isFinishing());
        assertTrue(halls.isFinishing());
    }

    @Test
    public void imLoginElsewhereSendsBackToLogin() throws Exception {
        String tjd = Accounts.newUser(server.state);
        MainActivity main = MainTest.openMain(tjd, Accounts.PASSWORD);
        // Waits until the app's own IM connection reports tjd as its user.
        Waits.until(() -> tjd.equals(RongIMClient.getInstance().getCurrentUserId()));
        // A separate client connecting with a valid token for the same user takes over the IM
        // session; no callback is needed.
        new RongIMClient().connect(ImServer.INSTANCE.getToken(tjd), null);
        Intent next = confirmLogInAgain(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
