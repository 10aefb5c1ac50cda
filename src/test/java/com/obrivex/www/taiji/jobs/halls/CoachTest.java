/*
 * Tests the coach features against seeded server data, logged in as fixed seeded accounts. These
 * are 10002 as the coach and 10001 and 10003 as ordinary users. They cover applying to coach
 * through ApplyCoachActivity, its required name, and the coach's remark flow on invite 9951. That
 * flow goes RemarkActivity to FriendMessageActivity and back, as server state moves to 2 and then
 * 3. A last test covers the buyer's view in PayRemarkOrderActivity. RemarkActivity and
 * PayRemarkOrderActivity are opened directly by intent through openUnlinked.
 */
package com.obrivex.www.taiji.jobs.halls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.GsonUtils;
import com.obrivex.www.taiji.presenter.activity.FriendMessageActivity;
import com.obrivex.www.taiji.ui.activity.ApplyCoachActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.PayRemarkOrderActivity;
import com.obrivex.www.taiji.ui.activity.RemarkActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Rec;

/** Coaches: the application, the invitations a coach answers, the orders of remarks. */
public class CoachTest extends AppTest {

    /**
     * Runs queued main-loop work after each test, so a tap's pending tasks finish before the next
     * test starts.
     */
    @After
    public void settle() {
        Drive.idle();
    }

    /**
     * Taps the entry on the mine tab and returns the screen it started. If an application is
     * already pending, a waiting dialog shows instead, which the first test relies on.
     */
    private static ApplyCoachActivity openApplication(MainActivity main) throws Exception {
        Drive.click(main, "教练申请");
        return Drive.next(main, ApplyCoachActivity.class);
    }

    @Test
    public void appliesToBecomeACoachAndSeesTheApplicationWaiting() throws Exception {
        MainActivity main = Drive.startOnTab(10003L, "user456", R.id.action_mine);
        ApplyCoachActivity form = openApplication(main);
        ((EditText) form.findViewById(R.id.et_username)).setText("Mei Lan");
        ((EditText) form.findViewById(R.id.et_age)).setText("24");
        ((EditText) form.findViewById(R.id.et_fist_age)).setText("6");
        ((EditText) form.findViewById(R.id.et_smriti)).setText("Yang style");
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        // One picture is placed in the gallery; each strip's add tile then picks it, giving one
        // entry in each image list.
        HallsTest.gallery(form, "me.jpg");
        HallsTest.addPictures(form.findViewById(R.id.rv_mein));
        HallsTest.addPictures(form.findViewById(R.id.rv_grading));
        form.findViewById(R.id.bt_apply).performClick();
        // The form clears its name field after a successful submit. That is the signal the
        // application reached the server.
        Waits.until(() -> ((EditText) form.findViewById(R.id.et_username)).getText().length() == 0);
        Rec application = server.state.find("coachApplications", "tjd", "10003");
        assertEquals("Mei Lan", application.s("name"));
        assertEquals("2", application.s("coachLevel"));
        // A new application starts unaudited, with audit "0".
        assertEquals("0", application.s("audit"));
        assertEquals(1, GsonUtils.fromJsonList(application.s("awardImg"), String.class).size());
        assertEquals(1, GsonUtils.fromJsonList(application.s("perStyle"), String.class).size());

        openApplication(main);
        // Reopening with a pending application shows the waiting dialog rather than a fresh form.
        Waits.until(() -> Drive.find(Drive.dialogRoot(), "您的申请正在审核中，请耐心等待") != null);
    }

    @Test
    public void anApplicationNeedsAName() throws Exception {
        ApplyCoachActivity form = openApplication(Drive.startOnTab(10001L, "user123", R.id.action_mine));
        // Submitting an empty form must stop at the name check.
        form.findViewById(R.id.bt_apply).performClick();
        Drive.idle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /** RemarkActivity and PayRemarkOrderActivity have no caller in the app: they are started as Dagger wires them. */
    private static <T extends android.app.Activity> T openUnlinked(MainActivity main, Class<T> type) throws Exception {
        // Drive.open builds the activity from the intent; the cast gives back the requested type.
        return type.cast(Drive.open(new Intent(main, type)));
    }

    @Test
    public void theCoachRemarksOnAPaidInvitationAndMarksItComplete() throws Exception {
        MainActivity main = Drive.start(10002L, "coach123");
        RemarkActivity remarks = openUnlinked(main, RemarkActivity.class);
        RecyclerView list = remarks.findViewById(R.id.recycler_view);
        // The row of seeded invite 9951 is found by its moment text, and the buyer's name is
        // checked inside it.
        View row = Drive.row(list, "说说：First week of practice done.");
        assertNotNull(Drive.find(row, "下单人：Xiao Li"));
        row.findViewById(R.id.tv_achieve).performClick();
        assertEquals("还未点评", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.tv_go_remark).performClick();
        // The remark button must start FriendMessageActivity; the intent is read back and the
        // screen is built from it.
        Intent open = Drive.started(remarks);
        assertEquals(FriendMessageActivity.class.getName(), open.getComponent().getClassName());
        FriendMessageActivity moment = (FriendMessageActivity) Drive.open(open);
        Drive.waitFor(moment, "First week of practice done.");
        ((EditText) moment.findViewById(R.id.et_content)).setText("Keep the elbows low.");
        Drive.click(moment, "发送");
        // Sending the remark moves the invite to state "2".
        Waits.until(() -> server.state.find("invites", "inviteId", "9951").s("state").equals("2"));

        // A fresh RemarkActivity is opened so its list reflects state "2" before completing.
        remarks = openUnlinked(main, RemarkActivity.class);
        RecyclerView again = remarks.findViewById(R.id.recycler_view);
        Drive.row(again, "说说：First week of practice done.").findViewById(R.id.tv_achieve).performClick();
        // Completing moves the invite on to state "3".
        Waits.until(() -> server.state.find("invites", "inviteId", "9951").s("state").equals("3"));
    }

    @Test
    public void seesMyOrdersOfRemarks() throws Exception {
        // Account 10001 placed the seeded remark order, so it sees the row naming the invited
        // coach.
        MainActivity main = Drive.start(10001L, "user123");
        PayRemarkOrderActivity orders = openUnlinked(main, PayRemarkOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.recycler_view);
        View row = Drive.row(list, "说说：First week of practice done.");
        assertNotNull(Drive.find(row, "邀请教练：Coach Wang"));
        // Only checks that the status field shows some text.
        assertTrue(((TextView) row.findViewById(R.id.tv_achieve)).getText().length() > 0);
    }
}
