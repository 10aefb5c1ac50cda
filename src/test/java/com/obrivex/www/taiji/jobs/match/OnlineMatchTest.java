/*
 * Drives the online contest screens and checks the records the test server stores. openContest
 * opens the seeded contest from the matches tab and waits for its date; every test starts there.
 * Tests that play an entry open one per-page list and click its first page before reading that
 * page's views. Entry, comment and grade tests seed or create records with titles made unique by
 * nanoTime or a new id, then poll server.state until the app's request lands. Payment tests stop
 * at WeChat, expect an order left at state 0 and expect the missing-WeChat toast. The entry tests
 * get their video files from PublishMatchTest's helpers.
 */
package com.obrivex.www.taiji.jobs.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.ApplyMatchActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import server.Rec;

/** Online matches (网络大赛): contests, entries one per page, likes, search, grades, committee. */
public class OnlineMatchTest extends AppTest {

    /** Logs in as tjd and opens the seeded contest from the matches tab (its first page). */
    static NetMatchActivity openContest(long tjd, String password) throws Exception {
        // The seeded contest is listed right on the matches tab, so one click opens it.
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_piaoquan);
        Drive.click(main, "Online Forms Cup");
        NetMatchActivity contest = (NetMatchActivity) Drive.next(main);
        // Waiting for the contest date means its details have loaded.
        Drive.waitFor(contest, "2030-06-01");
        return contest;
    }

    @Test
    public void browseContestsReadTheDescriptionAndTheResults() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Drive.click(contest, "大赛介绍");
        Drive.waitFor(Drive.next(contest), "Rules: one routine, at most 6 minutes.");
        Drive.click(contest, "成绩公布");
        // The results page is fetched the same way as for offline matches and must contain a
        // graded row.
        String results = OfflineMatchTest.resultsPage(Drive.next(contest, WebViewActivity.class));
        assertTrue(results.contains("<td>Li</td><td>Li - 18 forms</td><td>8.8</td>"));
    }

    @Test
    public void committeeJudgesAndMediaPartners() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Drive.click(contest, "委员会");
        Activity board = Drive.next(contest);
        Drive.waitFor(board, "Zhao Ming (chair)");
        Drive.click(board, "执委会");
        // Each committee tab swaps the list on the same board screen, so every name is looked for
        // on board.
        Drive.waitFor(board, "Zhou Jun");
        Drive.click(board, "裁判团队");
        Drive.waitFor(board, "Zheng Hua");
        Drive.click(board, "合作媒体");
        Drive.waitFor(board, "Taiji Weekly");
    }

    @Test
    public void searchEntries() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Drive.click(contest, "搜索参赛视频");
        Activity search = Drive.next(contest);
        ((EditText) search.findViewById(R.id.et_content)).setText("Yang");
        Drive.click(search, "搜索");
        Drive.waitFor(search, "Mei - Yang 24");
        // The entry that does not match Yang must be gone, which shows the list was filtered
        // rather than just scrolled.
        assertTrue(Drive.find(Drive.root(search), "Li - 18 forms") == null);
    }

    @Test
    public void watchAnEntryLikeItAndOpenItsComments() throws Exception {
        NetMatchActivity contest = openContest(10003L, "user456");
        Drive.click(contest, "Li - 18 forms");
        Activity play = Drive.next(contest);
        RecyclerView pages = play.findViewById(R.id.recycler_view);
        // The first page is clicked before its view holder is read, and every later view lookup
        // uses that holder.
        Drive.clickRow(pages, 0);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        Rec entry = server.state.find("netEntries", "entryId", "6601");
        // The like is recorded first, so the test passes whether or not an earlier run already
        // liked it; the wait only expects it to flip.
        boolean liked = entry.has("zans", "10003");
        Drive.click(page.findViewById(R.id.tv_zan));
        Waits.until(() -> entry.has("zans", "10003") != liked);
        Drive.click(page.findViewById(R.id.tv_message));
        // The comments dialog must show the seeded comment.
        Drive.waitFor(Drive.dialogRoot(), "Good rooting");
    }

    @Test
    public void aJudgeGradesAnEntryAndSeesTheGrades() throws Exception {
        String entryId;
        // Holding the lock keeps the id and the insert together against concurrent server work.
        synchronized (server.state) {
            entryId = server.state.newId();
            server.state.insert("netEntries", Rec.of("entryId", entryId, "matchId", "6501", "tjd", "10001",
                    "type", "0", "name", "Li", "title", "To grade " + entryId, "video", "files/net.mp4",
                    "paid", true, "createTime", "2029-01-01 10:00:00"));
        }
        NetMatchActivity contest = openContest(10002L, "coach123");
        // Putting the entry id in the title gives each run its own row, so clicking it cannot pick
        // up an older entry.
        Drive.waitFor(contest, "To grade " + entryId);
        Drive.click(contest, "To grade " + entryId);
        Activity play = Drive.next(contest);
        RecyclerView pages = play.findViewById(R.id.recycler_view);
        Drive.clickRow(pages, 0);
        Drive.click(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_setting_grade));
        Activity grade = Drive.next(play);
        ((EditText) grade.findViewById(R.id.et_grade)).setText("8.5");
        Drive.click(grade, "提交");
        // The grade is polled by entry id, so it finds only grades for this new entry.
        Waits.until(() -> !server.state.where("grades", "entryId", entryId).isEmpty());
        assertEquals(8.5, server.state.where("grades", "entryId", entryId).get(0).d("grade"), 0.001);
        // The page's view holder is read again after the grade screen, and its detail view must
        // show the grade just given.
        Drive.click(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail));
        Drive.waitFor(Drive.next(play), "8.5");
    }

    /** Fills the individual entry form up to its video: who, sect, item, age group, title. */
    private static void fillEntry(ApplyMatchActivity form, String title) throws Exception {
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Hua");
        ((EditText) form.findViewById(R.id.et_address)).setText("1 Lake Road");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        // The sect, item and age group are each picked from a dialog opened by their label.
        Drive.click(form.findViewById(R.id.tv_men_pai));
        Drive.click(Drive.dialogRoot(), "陈式");
        Drive.click(form.findViewById(R.id.tv_xiang_mu));
        Drive.click(Drive.dialogRoot(), "套路");
        Drive.click(form.findViewById(R.id.tv_zu_pie));
        Drive.click(Drive.dialogRoot(), "成年组");
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_desc)).setText("Chen style old frame");
    }

    @Test
    public void enterAsAnIndividualWithAVideoAndPayLeavesItUnpaid() throws Exception {
        // The video has to be ready before the form is opened; iv_photo later picks it.
        PublishMatchTest.picked("routine.mp4");
        NetMatchActivity contest = openContest(10001L, "user123");
        Drive.click(contest.findViewById(R.id.tv_gerensai));
        ApplyMatchActivity form = (ApplyMatchActivity) Drive.next(contest);
        // The nanoTime suffix keeps the title unique, so the find by title below matches only this
        // run's entry.
        String title = "Chen routine " + System.nanoTime();
        fillEntry(form, title);
        Drive.click(form.findViewById(R.id.rb_woman));
        // The shared helper picks a birthday, which the form requires before it asks for the ID
        // number.
        PublishMatchTest.pickDate(form, R.id.tv_birthday);
        ((EditText) form.findViewById(R.id.et_card)).setText("330102199005201234");
        Drive.click(form.findViewById(R.id.iv_photo));
        Drive.click(form.findViewById(R.id.bt_payment));
        Drive.click(Drive.dialogRoot(), "微信支付");
        Waits.until(() -> server.state.find("netEntries", "title", title) != null);
        Rec entry = server.state.find("netEntries", "title", title);
        assertEquals("陈式", entry.s("sects"));
        assertEquals("套路", entry.s("item"));
        // Only the start of the stored group is checked, since stored groups carry an age range
        // after the name, as the seeded 成年组：30岁至59岁 shows.
        assertTrue(entry.s("group").startsWith("成年组"));
        // Choosing rb_woman must store sex as 1.
        assertEquals("1", entry.s("sex"));
        // The cover must be an uploaded taijidao_ file and the video path must not be empty.
        assertTrue(entry.s("cover").contains("taijidao_") && !entry.s("video").isEmpty());
        assertEquals("0", server.state.find("orders", "orderId", entry.s("orderId")).s("state"));
        Drive.toast("未安装微信，无法完成支付");
    }

    @Test
    public void theEntryFormChecksItsFields() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Drive.click(contest.findViewById(R.id.tv_gerensai));
        ApplyMatchActivity form = (ApplyMatchActivity) Drive.next(contest);
        // Each submit shows the first missing field in turn: name, sect, birthday, ID card, video,
        // then video length.
        submitShows(form, "请输入姓名");
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Hua");
        ((EditText) form.findViewById(R.id.et_address)).setText("1 Lake Road");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        submitShows(form, "请选择门派");
        // The title is filled now; the video that will be too long comes later.
        fillEntry(form, "Too long");
        submitShows(form, "请选择生日");
        PublishMatchTest.pickDate(form, R.id.tv_birthday);
        submitShows(form, "请输入身份证");
        ((EditText) form.findViewById(R.id.et_card)).setText("330102199005201234");
        submitShows(form, "请上传视频");
        File video = PublishMatchTest.picked("long.mp4");
        // METADATA_KEY_DURATION is in milliseconds, so 240000 is four minutes, above the
        // three-minute limit the toast names.
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "240000");
        Drive.click(form.findViewById(R.id.iv_photo));
        submitShows(form, "视频仅支持三分钟以内");
        // The long file is removed once its check has run.
        video.delete();
    }

    private static void submitShows(ApplyMatchActivity form, String toast) throws Exception {
        Drive.click(form.findViewById(R.id.bt_payment));
        // This polls the text of the latest toast, so a toast repeated from an earlier submit
        // would already match.
        Waits.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the first page (the given entry) of the contest's entries, one per page. */
    private static View entryPage(NetMatchActivity contest, String title) throws Exception {
        // The caller passes the title of an entry in the contest list; the returned view is the
        // first page of the per-page player.
        Drive.waitFor(contest, title);
        Drive.click(contest, title);
        Activity play = Drive.next(contest);
        RecyclerView pages = play.findViewById(R.id.recycler_view);
        Drive.clickRow(pages, 0);
        return pages.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void sendAPaidPopularityGiftLeavesItUnpaid() throws Exception {
        View page = entryPage(openContest(10003L, "user456"), "Li - 18 forms");
        // The page's context is the player activity, which holds the gift list and the pay
        // controls.
        Activity play = (Activity) page.getContext();
        Drive.click(page.findViewById(R.id.tv_gift));
        Drive.click(play.findViewById(R.id.rv_gift), "7人气");
        Drive.click(play.findViewById(R.id.tv_num));
        // 其他数额 is found in the top window, and choosing it opens a keypad dialog where 3 is typed
        // and confirmed.
        Drive.click(Drive.topWindow(), "其他数额");
        View keys = Drive.dialogRoot();
        Drive.click(keys, "3");
        Drive.click(keys, "确定");
        assertEquals("3", ((TextView) play.findViewById(R.id.tv_num)).getText().toString());
        // Counting popularity orders first lets the new order be picked out by index.
        int before = server.state.where("orders", "kind", "popularity").size();
        Drive.click(play.findViewById(R.id.tv_pay));
        Drive.click(Drive.dialogRoot(), "微信支付");
        Waits.until(() -> server.state.where("orders", "kind", "popularity").size() == before + 1);
        Rec order = server.state.where("orders", "kind", "popularity").get(before);
        assertEquals("6601", order.s("ref"));
        // The gift was the 7人气 option sent 3 times, so the order carries 7 × 3 = 21 units.
        assertEquals(21L, order.l("amountUnits"));
        assertEquals("0", order.s("state"));
        Drive.toast("未安装微信，无法完成支付");
    }

    @Test
    public void writeACommentOnAnEntry() throws Exception {
        View page = entryPage(openContest(10001L, "user123"), "Mei - Yang 24");
        Drive.click(page.findViewById(R.id.tv_message));
        // The comments dialog is kept as a view so the new comment can later be looked for inside
        // it.
        View comments = Drive.dialogRoot();
        Drive.click(comments.findViewById(R.id.tv_comment));
        // Tapping tv_comment opens a second dialog, which becomes the top dialog, holding the
        // input box.
        View input = Drive.dialogRoot();
        String text = "Soft and rooted " + System.nanoTime();
        ((EditText) input.findViewById(R.id.et_message)).setText(text);
        Drive.click(input.findViewById(R.id.bt_send));
        // The nanoTime text lets the new comment be found by its content alone.
        Waits.until(() -> server.state.find("netComments", "content", text) != null);
        assertEquals("10001", server.state.find("netComments", "content", text).s("tjd"));
        // The new comment must also appear in the open comments dialog, not just on the server.
        Drive.waitFor(comments, text);
    }

    @Test
    public void browseEntryVideosByCategory() throws Exception {
        String youth = "Youth Chen " + System.nanoTime();
        String adult = "Adult Chen " + System.nanoTime();
        synchronized (server.state) {
            // The two entries differ only in their age group, so browsing by group alone decides
            // which one shows.
            for (String[] e : new String[][]{{youth, "青年组：13岁至29岁"}, {adult, "成年组：30岁至59岁"}}) {
                server.state.insert("netEntries", Rec.of("entryId", server.state.newId(), "matchId", "6501",
                        "tjd", "10001", "type", "1", "name", "Li", "title", e[0], "sects", "陈式", "item", "套路",
                        "group", e[1], "video", "files/net.mp4", "paid", true, "createTime", "2029-01-01 10:00:00"));
            }
        }
        NetMatchActivity contest = openContest(10001L, "user123");
        // tv_more starts a chain of pickers, type, sect, item and group, each opening the next
        // screen, which ends at the video list.
        Drive.click(contest.findViewById(R.id.tv_more));
        Activity type = Drive.next(contest);
        Drive.click(type, "个人赛");
        Activity sect = Drive.next(type);
        Drive.click(sect, "陈式");
        Activity item = Drive.next(sect);
        Drive.click(item, "套路");
        Activity group = Drive.next(item);
        Drive.click(group, "青年组");
        Activity videos = Drive.next(group);
        Drive.waitFor(videos, youth);
        // The adult entry must be missing, showing the list was filtered by the youth group.
        assertTrue(Drive.find(Drive.root(videos), adult) == null);
    }
}
