/*
 * Tests inviting a coach to comment on a video. The flow goes from the player's invite button
 * through the coach category and coach lists, the coach's page, and the WeChat pay choice. It then
 * checks the invitation and its order in server.state. The coach's remark is refused until
 * PayTest.markPaid sets the order and invitation paid; after that the invitation's state becomes
 * "2". VideoTest and PayTest helpers are reused to open video 7001, post text and mark payment.
 */
package com.obrivex.www.taiji.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.ui.activity.CoachInfoActivity;

import org.junit.Test;

import server.Rec;

public class InviteCoachTest extends AppTest {

    @Test
    public void onlyThePublisherMayInviteACoach() throws Exception {
        // User 10001 is not the publisher of video 7001, so the invite button only shows a toast.
        PlayerVideoActivity player = VideoTest.openChenStyle(10001L, "user123");
        Drive.click(player.findViewById(R.id.tv_invite_coach));
        Drive.toast("只有发布人才可以邀请教练评论哦");
    }

    @Test
    public void inviteACoachToCommentOnMyVideo() throws Exception {
        // User 10002 publishes video 7001 here. The invitation checked below also names 10002 as
        // its coach.
        PlayerVideoActivity player = VideoTest.openChenStyle(10002L, "coach123");
        Drive.click(player.findViewById(R.id.tv_invite_coach));
        Activity categories = Drive.next(player);
        assertEquals(CoachCategroyListActivity.class, categories.getClass());
        ListView list = categories.findViewById(R.id.list_view);
        shadowOf(list).performItemClick(0);
        Activity coaches = Drive.next(categories);
        assertEquals(AddCoachListActivity.class, coaches.getClass());
        // Waiting for a coach-level text makes sure the coach list has loaded before row 0 is
        // clicked.
        Drive.waitFor(coaches, "教练等级：3");
        Drive.clickRow((RecyclerView) coaches.findViewById(R.id.recycler_view), 0);
        Activity coach = Drive.next(coaches);
        assertEquals(CoachInfoActivity.class, coach.getClass());
        coach.findViewById(R.id.bt_invite).performClick();
        // The coach page finishes with a result, which is handed to the coach list by hand. The
        // coach list then shows the pay-way dialog clicked next.
        shadowOf(coaches).receiveResult(shadowOf(coaches).getNextStartedActivityForResult().intent,
                shadowOf(coach).getResultCode(), shadowOf(coach).getResultIntent());
        Drive.idle();
        Drive.click(Drive.dialogRoot().findViewById(R.id.ll_wechat));
        // The invitation is written by an asynchronous request, so the test polls until one exists
        // for refId 7001.
        Waits.until(() -> !server.state.where("invites", "refId", "7001").isEmpty());
        Rec invite = server.state.where("invites", "refId", "7001").get(0);
        assertEquals("10002", invite.s("coachTjd"));
        // The order linked to the invitation starts at state "0". markPaid later sets it to "1".
        assertEquals("0", server.state.find("orders", "orderId", invite.s("orderId")).s("state"));

        // the coach's remark (as RemarkActivity opens it) is refused until the invitation is paid
        Navigator.openRemark(player, "video", "7001", true, invite.s("inviteId"));
        PlayerVideoActivity remark = (PlayerVideoActivity) Drive.next(player);
        VideoTest.comment(remark, "Lower the stance.");
        Drive.toast("invitation not paid yet");
        // The refused remark leaves the invitation at state "0".
        assertEquals("0", invite.s("state"));
        PayTest.markPaid(invite.s("orderId"));
        VideoTest.comment(remark, "Lower the stance.");
        // Once markPaid has set the order and invitation to "1", the same remark is accepted and
        // moves the invitation to "2". The test polls because the request completes
        // asynchronously.
        Waits.until(() -> invite.s("state").equals("2"));
    }
}
