/*
 * Drives the app's vote screens end to end against the in-process server state. Before each test,
 * the @Before method seeds a running vote owned by account 10000 with two entrants. Each test then
 * starts as a returning user, taps through screens with Drive, and checks both what the screens
 * show and the rows the server stored. Every read or write of server.state is wrapped in a
 * synchronized block on that state, so checks from the test thread never interleave with updates
 * made while serving the app's requests. The vote's id and title are kept in fields so helpers can
 * find its row in the news list and count its ballots.
 */
package com.obrivex.www.taiji.jobs.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.common.UserManager;
import com.obrivex.www.taiji.ui.activity.EnrollVoteActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.PublishVoteIdActivity;
import com.obrivex.www.taiji.ui.activity.RemarkVoteActivity;
import com.obrivex.www.taiji.ui.activity.VoteInfoActivity;


import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Rec;
import server.State;

/** Votes: the Mine tab's vote tile, a vote's entrants, voting, search, ranking, enrolling, creating, deleting. */
public class VoteTest extends AppTest {

    /**
     * Fresh for each test from server.state.newId(), so the title built from it is unique and
     * cannot match another test's vote in the news list or in server lookups.
     */
    private String voteId;
    private String title;

    /** A running vote of the administrator with two entrants, and a photo in the picker's folder. */
    @Before
    public void runningVoteAndAPhoto() throws Exception {
        State st = server.state;
        synchronized (st) {
            voteId = st.newId();
            title = "Best form " + voteId;
            // tjd 10000 is the account admin() logs in as, so that account owns the vote; a start
            // in the past and a far-off end keep the vote open whenever the test runs.
            st.insert("votes", Rec.of("voteId", voteId, "tjd", "10000", "title", title, "image", "",
                    "startTime", "2019-03-01 00:00:00", "endTime", "2030-12-31 23:59:59", "rule", "One a day",
                    "desc", "Pick the best form", "count", 0L));
            // Each id is offset by the table's size at insert time, so repeated setups add
            // distinct ids; with an empty table this gives 900001 here and 900102 below, since the
            // size is 1 by then.
            st.insert("enrolls", Rec.of("enrollId", 900001L + st.table("enrolls").size(), "voteId", voteId,
                    "tjd", "10002", "name", "Wang Hall", "image", "", "desc", "Chen style"));
            st.insert("enrolls", Rec.of("enrollId", 900101L + st.table("enrolls").size(), "voteId", voteId,
                    "tjd", "10003", "name", "Park Group", "image", "", "desc", "Morning group"));
        }
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the photo picker can read its folder without
        // stopping at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // This picker folder under the app's external files directory holds the one photo that
        // tapping iv_image picks in the create and enroll forms.
        File picker = new File(app.getExternalFilesDir("picker"), "photo.jpg");
        picker.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picker)) {
            // A few bytes are written so the file exists and is not empty.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    /** A returning user: the role stored at the last manual login, then the saved login. */
    private static MainActivity start(long tjd, String password, String role) throws Exception {
        // The role is saved before the login so that start restores what a returning user's last
        // manual login left; the tests for 'user' and 'administrator' then see different screens.
        UserManager.saveRole(role);
        return Drive.start(tjd, password);
    }

    private static MainActivity admin() throws Exception {
        return start(10000L, "admin123", "administrator");
    }

    /** Opens the vote from its row in the headline (新闻头条) news list the app starts on. */
    private VoteInfoActivity openVote(MainActivity main) throws Exception {
        // Page 0 of the pager is the news list the app opens on, and the vote is found there by
        // its unique title.
        ViewPager pager = main.findViewById(R.id.view_pager_content);
        Drive.click(Drive.row((RecyclerView) pager.getChildAt(0).findViewById(R.id.recycle_view), title));
        VoteInfoActivity vote = Drive.next(main, VoteInfoActivity.class);
        // Waiting for the title makes sure the vote's data has loaded before the caller reads its
        // rows.
        Drive.waitFor(vote, title);
        return vote;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recycler_view);
    }

    /** The entrant row showing name (the header is row 0). */
    private static View entrant(Activity screen, String name) throws Exception {
        RecyclerView list = list(screen);
        // The list fills after a server reply, so this waits until at least one entrant row
        // follows the header.
        Waits.until(() -> list.getAdapter().getItemCount() > 1);
        // Starts at 1 to skip the header row.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View row = Drive.row(list, i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return row;
            }
        }
        // Failing here names the missing entrant, instead of leaving the caller with a null.
        throw new AssertionError("no entrant " + name);
    }

    private int ballots() {
        synchronized (server.state) {
            // Counts only this vote's ballots, so ballots left by other votes do not change the
            // number.
            return server.state.where("ballots", "voteId", voteId).size();
        }
    }

    @Test
    public void onlyAdministratorsSeeTheVoteTile() throws Exception {
        MainActivity main = start(10001L, "user123", "user");
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        // Lets the tab switch finish before the view tree is searched: a plain user gets the 拳馆瞬间
        // tile but no 投票 tile.
        Drive.idle();
        assertNotNull(Drive.find(Drive.root(main), "拳馆瞬间"));
        assertNull(Drive.find(Drive.root(main), "投票"));
    }

    @Test
    public void administratorCreatesAVoteFromTheMineTab() throws Exception {
        MainActivity main = admin();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_mine);
        Drive.idle();
        // For the administrator the 投票 tile exists and opens the create form.
        Drive.click(main, "投票");
        PublishVoteIdActivity form = Drive.next(main, PublishVoteIdActivity.class);
        String created = "Spring vote " + voteId;
        ((EditText) form.findViewById(R.id.et_title)).setText(created);
        // Picks the photo that the @Before method placed in the picker folder; idle lets the pick
        // deliver its result to the form.
        form.findViewById(R.id.iv_image).performClick();
        Drive.idle();
        form.findViewById(R.id.tv_start_time).performClick();
        // Each date dialog is confirmed with its default value, so the start and end times are
        // whatever the dialog shows.
        Drive.click(Drive.dialogRoot(), "确定");
        form.findViewById(R.id.tv_end_time).performClick();
        Drive.click(Drive.dialogRoot(), "确定");
        ((EditText) form.findViewById(R.id.et_rule)).setText("One vote a day");
        ((EditText) form.findViewById(R.id.et_desc)).setText("The spring favourites");
        Drive.click(form, "提交");
        // Waiting for the form to finish gives the submit time to reach the server before the
        // record is looked up.
        Waits.until(form::isFinishing);
        Rec vote;
        synchronized (server.state) {
            vote = server.state.find("votes", "title", created);
        }
        assertNotNull(vote);
        assertEquals("10000", vote.s("tjd"));
        assertEquals("The spring favourites", vote.s("desc"));
        // The uploaded picture is stored as a URL under /match/ named taijidao_ followed by
        // digits; the message argument shows the actual value if the match fails.
        assertTrue(vote.s("image"), vote.s("image").matches("http://.*/match/taijidao_\\d+\\.jpg"));
        assertFalse(vote.s("startTime").isEmpty());
    }

    @Test
    public void creatingAVoteNeedsATitleAndAPicture() throws Exception {
        MainActivity main = admin();
        // Navigator.toVote opens the create form directly, without going through the Mine tab.
        Navigator.toVote(main);
        PublishVoteIdActivity form = Drive.next(main, PublishVoteIdActivity.class);
        // With an empty form the title check fails first; once a title is set, the picture check
        // fails next, and the form stays open.
        Drive.click(form, "提交");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_title)).setText("No picture");
        Drive.click(form, "提交");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void votesForAnEntrantOncePerDay() throws Exception {
        VoteInfoActivity vote = openVote(start(10001L, "user123", "user"));
        // The day's first ballot is accepted: the entrant's count shows 1票 and the header's total
        // (row 0) shows 1.
        entrant(vote, "Wang Hall").findViewById(R.id.tv_vote).performClick();
        Waits.until(() -> ballots() == 1);
        Waits.until(() -> "1票".contentEquals(((TextView) entrant(vote, "Wang Hall").findViewById(R.id.tv_number)).getText()));
        assertEquals("1", ((TextView) Drive.row(list(vote), 0).findViewById(R.id.tv_vote_number)).getText().toString());

        // A second ballot on the same day is refused with a toast, even for another entrant; the
        // ballot count stays 1 and Park Group still shows 0票.
        entrant(vote, "Park Group").findViewById(R.id.tv_vote).performClick();
        Waits.until(() -> "already voted today".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ballots());
        assertEquals("0票", ((TextView) entrant(vote, "Park Group").findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void searchesEntrantsAndShowsTheRanking() throws Exception {
        synchronized (server.state) {
            // Adds an earlier day's ballot for the second seeded entrant, which the ranking below
            // shows as Park Group, giving it one vote without using up today's ballot.
            server.state.insert("ballots", Rec.of("voteId", voteId, "enrollId",
                    server.state.where("enrolls", "voteId", voteId).get(1).s("enrollId"), "tjd", "10002", "day", "2019-03-02"));
        }
        VoteInfoActivity vote = openVote(start(10001L, "user123", "user"));
        ((EditText) vote.findViewById(R.id.et_content)).setText("Park");
        // Searching opens another VoteInfoActivity holding the results; its two items are the
        // header and the single match.
        vote.findViewById(R.id.tv_search).performClick();
        VoteInfoActivity found = Drive.next(vote, VoteInfoActivity.class);
        entrant(found, "Park Group");
        assertEquals(2, list(found).getAdapter().getItemCount());

        // The ranking lists both entrants with no header row, and the one with the ballot comes
        // first as 第1名.
        vote.findViewById(R.id.bt_ranking_list).performClick();
        RemarkVoteActivity ranking = Drive.next(vote, RemarkVoteActivity.class);
        Waits.until(() -> list(ranking).getAdapter().getItemCount() == 2);
        View first = Drive.row(list(ranking), 0);
        assertEquals("第1名", ((TextView) first.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("Park Group", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1票", ((TextView) first.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void enrollsWithAPhotoAndADescription() throws Exception {
        VoteInfoActivity vote = openVote(admin());
        // The administrator's options menu carries the add item that opens the enroll form.
        assertNotNull(shadowOf(vote).getOptionsMenu().findItem(R.id.add));
        EnrollVoteActivity form = enrollForm(vote, "Lake Club");
        ((EditText) form.findViewById(R.id.et_identity)).setText("club");
        ((EditText) form.findViewById(R.id.et_desc)).setText("Evening practice");
        Drive.click(form, "提交");
        Waits.until(form::isFinishing);
        Rec enroll;
        synchronized (server.state) {
            enroll = server.state.find("enrolls", "name", "Lake Club");
        }
        assertEquals(voteId, enroll.s("voteId"));
        assertEquals("Evening practice", enroll.s("desc"));
        // Same stored-URL shape as a created vote's picture.
        assertTrue(enroll.s("image"), enroll.s("image").matches("http://.*/match/taijidao_\\d+\\.jpg"));
    }

    @Test
    public void enrollingNeedsAPhotoThenAName() throws Exception {
        VoteInfoActivity vote = openVote(admin());
        shadowOf(vote).clickMenuItem(R.id.add);
        EnrollVoteActivity form = Drive.next(vote, EnrollVoteActivity.class);
        // Submit checks the photo before the name: first 请上传图片, then, after a photo is picked,
        // 请输入姓名.
        Drive.click(form, "提交");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_image).performClick();
        Drive.idle();
        Drive.click(form, "提交");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
    }

    /** The administrator's 添加 form, with a photo picked and the name filled in. */
    private static EnrollVoteActivity enrollForm(VoteInfoActivity vote, String name) throws Exception {
        // The add item opens the form; the photo comes from the picker folder set up before each
        // test.
        shadowOf(vote).clickMenuItem(R.id.add);
        EnrollVoteActivity form = Drive.next(vote, EnrollVoteActivity.class);
        form.findViewById(R.id.iv_image).performClick();
        Drive.idle();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        return form;
    }

    /** Fills the 添加 form for name and submits it. */
    private static EnrollVoteActivity enroll(VoteInfoActivity vote, String name) throws Exception {
        EnrollVoteActivity form = enrollForm(vote, name);
        Drive.click(form, "提交");
        return form;
    }

    @Test
    public void administratorEntersTwoPeopleButNoNameTwice() throws Exception {
        VoteInfoActivity vote = openVote(admin());
        // Each enroll is awaited until its form closes before the next one starts, so the
        // duplicate name below is checked against names already stored.
        Waits.until(enroll(vote, "Hill Club")::isFinishing);
        Waits.until(enroll(vote, "River Club")::isFinishing);
        EnrollVoteActivity again = enroll(vote, "River Club");
        // The third enroll repeats a name, so the server refuses it with this toast and the form
        // stays open.
        Drive.toast("name already enrolled");
        assertFalse(again.isFinishing());
        synchronized (server.state) {
            // Four is the two seeded entrants plus Hill Club and River Club; the repeated name
            // added no row.
            assertEquals(4, server.state.where("enrolls", "voteId", voteId).size());
        }
    }

    @Test
    public void administratorDeletesTheVote() throws Exception {
        VoteInfoActivity vote = openVote(admin());
        // Deleting closes the screen, and after that the vote's row must be gone from the server.
        shadowOf(vote).clickMenuItem(R.id.delete);
        Waits.until(vote::isFinishing);
        synchronized (server.state) {
            assertNull(server.state.find("votes", "voteId", voteId));
        }
    }
}
