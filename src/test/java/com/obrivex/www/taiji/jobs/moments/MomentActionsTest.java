/*
 * Tests what a signed-in user can do with a single moment in the friend circle, on top of
 * MomentsTest's helpers: moment seeds a topic record straight into server.state, openCircle signs
 * in and opens the circle, and page(circle, 0) is the list in which rows are found by their text.
 * Each test seeds the records it needs, drives the screens, then checks server.state for the
 * effect or the latest toast for a refusal. User 10001 is signed in; 10002 appears as poster,
 * commenter and coach, and who posted a moment decides whether the invite tap is accepted.
 */
package com.obrivex.www.taiji.jobs.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.presenter.activity.FriendMessageActivity;
import com.obrivex.www.taiji.ui.activity.AddCoachListActivity;
import com.obrivex.www.taiji.ui.activity.CoachCategroyListActivity;
import com.obrivex.www.taiji.ui.activity.CoachInfoActivity;
import com.obrivex.www.taiji.ui.activity.ShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.Rec;
import server.State;

/** What a user does with one moment: like, detail, comment, reply, delete, share, invite a coach. */
public class MomentActionsTest extends AppTest {

    /** The row of everyone's moments (circle page 0) that shows text. */
    private static View row(Activity circle, String text) throws Exception {
        RecyclerView list = MomentsTest.page(circle, 0).findViewById(R.id.recycle_view);
        return Drive.row(list, text);
    }

    /** Opens the moment's detail page from its row in the circle. */
    private static Activity detail(Activity circle, Rec moment) throws Exception {
        // Tapping the row itself, not one of its buttons, opens the detail page.
        Drive.click(row(circle, moment.s("content")));
        Activity detail = Drive.next(circle, FriendMessageActivity.class);
        // The moment's content appearing shows the detail page has loaded this record.
        Drive.waitFor(detail, moment.s("content"));
        return detail;
    }

    /**
     * Inserts a top-level comment (empty parentId and passiveTjd), unread and tied to no
     * invitation; the nanoTime suffix makes its text unique so it can be tapped by text.
     */
    private static Rec comment(Rec moment, String tjd, String text) {
        return server.state.insert("topicComments", Rec.of("commentId", server.state.newId(),
                "topicId", moment.s("topicId"), "parentId", "", "tjd", tjd, "passiveTjd", "",
                "content", text + " " + System.nanoTime(), "createTime", State.now(), "read", false, "inviteId", ""));
    }

    private static void confirm() {
        // The confirm dialogs here use a custom layout whose accept button is bt_confirm.
        Drive.click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm));
    }

    @Test
    public void likeAMomentAndOpenItsDetail() throws Exception {
        Rec m = MomentsTest.moment("10002", "Single whip");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        Drive.click(row(circle, m.s("content")).findViewById(R.id.ll_zan));
        // Polls the Rec that insert returned, so the wait relies on the server updating that
        // stored record in place.
        Waits.until(() -> m.list("zans").size() == 1);
        assertEquals("10001", ((Rec) m.list("zans").get(0)).s("tjd"));
        Waits.until(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity detail = detail(circle, m);
        // The poster's display name comes from the server's user data for 10002, so its appearance
        // shows the detail loaded the author.
        Drive.waitFor(detail, "Xiao Li");
    }

    /** On the detail page: a comment on the moment, then a reply to the poster's comment. */
    @Test
    public void commentAndReply() throws Exception {
        Rec m = MomentsTest.moment("10002", "Cloud hands");
        // The poster's own comment, to be replied to below.
        Rec his = comment(m, "10002", "Ask me anything");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        Activity detail = detail(circle, m);
        String text = "Beautiful form " + System.nanoTime();
        ((EditText) detail.findViewById(R.id.et_content)).setText(text);
        Drive.click(detail, "发送");
        Drive.waitFor(detail, text);
        // A comment on the moment itself stores the moment's topicId as its parentId.
        assertEquals(m.s("topicId"), server.state.find("topicComments", "content", text).s("parentId"));

        Drive.click(detail, his.s("content"));
        // Tapping the poster's comment switches the input to reply mode, shown by its hint.
        assertEquals("回复：Master Wang", ((EditText) detail.findViewById(R.id.et_content)).getHint().toString());
        String reply = "How long per day? " + System.nanoTime();
        ((EditText) detail.findViewById(R.id.et_content)).setText(reply);
        Drive.click(detail, "发送");
        Drive.waitFor(detail, reply);
        Rec sent = server.state.find("topicComments", "content", reply);
        // A reply stores the comment's id as parentId and the replied-to user as passiveTjd.
        assertEquals(his.s("commentId"), sent.s("parentId"));
        assertEquals("10002", sent.s("passiveTjd"));
    }

    @Test
    public void anEmptyCommentIsRefused() throws Exception {
        Rec m = MomentsTest.moment("10002", "Brush knee");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        Activity detail = detail(circle, m);
        Drive.click(detail, "发送");
        // The refusal is synchronous, so the toast is read without waiting, and no comment reaches
        // the server.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.where("topicComments", "topicId", m.s("topicId")).isEmpty());
    }

    /** On my moment's detail page: delete a comment on it, then the moment itself. */
    @Test
    public void deleteACommentAndTheMoment() throws Exception {
        // The moment belongs to the signed-in user 10001, which is what lets both the comment and
        // the moment be deleted here.
        Rec m = MomentsTest.moment("10001", "To be removed");
        Rec c = comment(m, "10002", "Nice");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        Activity detail = detail(circle, m);
        // Tapping a comment on one's own moment asks for confirmation to delete it.
        Drive.click(detail, c.s("content"));
        confirm();
        Waits.until(() -> server.state.find("topicComments", "commentId", c.s("commentId")) == null);
        Drive.click(detail, "删除");
        confirm();
        // Deleting the moment closes its detail page; the circle's list then drops the row.
        Waits.until(detail::isFinishing);
        assertNull(server.state.find("topics", "topicId", m.s("topicId")));
        Waits.until(() -> Drive.find(MomentsTest.page(circle, 0), m.s("content")) == null);
    }

    /** A shared link's row opens the share screen, which puts the link into my circle; a plain row shows no link title. */
    @Test
    public void shareALinkIntoTheCircle() throws Exception {
        String url = server.baseUrl() + "article/" + System.nanoTime();
        String title = "Breathing in stance " + System.nanoTime();
        // A topic with a title and url is shown as a shared link.
        server.state.insert("topics", Rec.of("topicId", server.state.newId(), "tjd", "10002",
                "title", title, "content", "Worth reading", "url", url,
                "type", "0", "imageUrl", new ArrayList<Object>(), "createTime", State.now(),
                "zans", new ArrayList<Object>()));
        String plain = "No link here " + System.nanoTime();
        // This topic has no title or url.
        server.state.insert("topics", Rec.of("topicId", server.state.newId(), "tjd", "10002",
                "content", plain, "type", "0", "imageUrl", new ArrayList<Object>(), "createTime", State.now(),
                "zans", new ArrayList<Object>()));
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        RecyclerView list = MomentsTest.page(circle, 0).findViewById(R.id.recycle_view);
        // The tv_content view is hidden for a row without a link.
        assertFalse(Drive.row(list, plain).findViewById(R.id.tv_content).isShown());
        Drive.click(Drive.row(list, title).findViewById(R.id.lay_share));
        Activity share = Drive.next(circle, ShareActivity.class);
        // The share screen shows the link's url before anything is sent.
        Drive.waitFor(share, url);
        String said = "Read this " + System.nanoTime();
        ((EditText) share.findViewById(R.id.et_content)).setText(said);
        Drive.click(share.findViewById(R.id.bt_share));
        Waits.until(share::isFinishing);
        // The shared post is a new topic by the signed-in user carrying the original link's url
        // and title.
        Rec shared = server.state.find("topics", "content", said);
        assertEquals("10001", shared.s("tjd"));
        assertEquals(url, shared.s("url"));
        assertEquals(title, shared.s("title"));
    }

    /** My moment's detail → 邀请教练点评 → all coaches → Coach Wang → invite → WeChat: an unpaid invitation. */
    @Test
    public void inviteACoachToCommentOnMyMoment() throws Exception {
        Rec m = MomentsTest.moment("10001", "Please check my form");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        Activity detail = detail(circle, m);
        Drive.click(detail, "邀请教练点评");
        Activity categories = Drive.next(detail, CoachCategroyListActivity.class);
        ListView levels = categories.findViewById(R.id.list_view);
        // Robolectric creates no ListView children until the list is measured and laid out, so it
        // is given an exact 480 by 4000 size before the first item is clicked.
        levels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        levels.layout(0, 0, 480, 4000);
        levels.performItemClick(levels.getChildAt(0), 0, 0);
        AddCoachListActivity coaches = (AddCoachListActivity) Drive.next(categories);
        Drive.click(Drive.row(coaches.findViewById(R.id.recycler_view), "Wang"));
        // The coach screen is started for a result, so its request intent is taken from that queue
        // and kept for receiveResult.
        Intent asked = shadowOf(coaches).getNextStartedActivityForResult().intent;
        Activity coach = Drive.open(asked);
        assertEquals(CoachInfoActivity.class, coach.getClass());
        Drive.click(coach.findViewById(R.id.bt_invite));
        // The invite button finishes the coach screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(coach).getResultCode());
        shadowOf(coaches).receiveResult(asked, shadowOf(coach).getResultCode(), shadowOf(coach).getResultIntent());
        Drive.idle();
        // Delivering the result makes the coach list show the payment dialog.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // Choosing the ll_wechat option makes the app create the invitation record on the server.
        Drive.click(pay.findViewById(R.id.ll_wechat));
        Waits.until(() -> server.state.find("invites", "refId", m.s("topicId")) != null);
        Rec invite = server.state.find("invites", "refId", m.s("topicId"));
        assertEquals("10002", invite.s("coachTjd"));
        // State "0" is the unpaid invitation the remark check below depends on.
        assertEquals("0", invite.s("state"));

        // the coach can't remark on it before it is paid (the coach's screen, started for a result, is dropped)
        while (shadowOf(coaches).getNextStartedActivity() != null) {
            continue;
        }
        // A new session as coach 10002.
        Activity asCoach = Drive.start(10002L, "coach123");
        // Opens the remark screen straight from the invitation, as the coach would from a notice.
        Navigator.openRemark(asCoach, "topic", m.s("topicId"), true, invite.s("inviteId"));
        Activity remark = Drive.next(asCoach, FriendMessageActivity.class);
        Drive.waitFor(remark, m.s("content"));
        ((EditText) remark.findViewById(R.id.et_content)).setText("Keep the elbows low.");
        Drive.click(remark, "发送");
        Drive.toast("invitation not paid yet");
        // The refused remark leaves the invitation unpaid and stores no comment tied to it.
        assertEquals("0", invite.s("state"));
        assertNull(server.state.find("topicComments", "inviteId", invite.s("inviteId")));
    }

    @Test
    public void onlyThePosterMayInviteACoach() throws Exception {
        Rec m = MomentsTest.moment("10002", "Not mine");
        Activity circle = MomentsTest.openCircle(10001L, "user123");
        // The moment belongs to 10002, so the invite tap on the row is refused at once with a
        // toast.
        Drive.click(row(circle, m.s("content")).findViewById(R.id.tv_invite_coach));
        assertEquals("只有发布人才可以邀请教练评论哦", ShadowToast.getTextOfLatestToast());
    }
}
