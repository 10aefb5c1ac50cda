package com.obrivex.www.taiji.jobs.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;

import org.junit.Test;

import server.Rec;

/** Online matches (网络大赛): contests, entries one per page, likes, search, grades, committee. */
public class OnlineMatchTest extends ServerTest {

    /** Logs in as tjd and opens the seeded contest from the matches tab (its first page). */
    static NetMatchActivity openContest(long tjd, String password) throws Exception {
        MainActivity main = Flow.startOnMatchesTab(tjd, password);
        Flow.waitFor(main, "Online Forms Cup");
        Flow.click(main, "Online Forms Cup");
        NetMatchActivity contest = (NetMatchActivity) Flow.next(main);
        Flow.waitFor(contest, "2030-06-01");
        return contest;
    }

    @Test
    public void browseContestsAndReadTheDescription() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Flow.click(contest, "大赛介绍");
        Flow.waitFor(Flow.next(contest), "Rules: one routine, at most 6 minutes.");
    }

    @Test
    public void committeeJudgesAndMediaPartners() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Flow.click(contest, "委员会");
        Activity board = Flow.next(contest);
        Flow.click(board, "合作媒体");
        Flow.waitFor(board, "Taiji Weekly");
    }

    @Test
    public void searchEntries() throws Exception {
        NetMatchActivity contest = openContest(10001L, "user123");
        Flow.click(contest, "搜索参赛视频");
        Activity search = Flow.next(contest);
        ((EditText) search.findViewById(R.id.et_content)).setText("Yang");
        Flow.click(search, "搜索");
        Flow.waitFor(search, "Mei - Yang 24");
        assertTrue(Flow.find(search.getWindow().getDecorView(), "Li - 18 forms") == null);
    }

    @Test
    public void watchAnEntryLikeItAndOpenItsComments() throws Exception {
        NetMatchActivity contest = openContest(10003L, "user456");
        Flow.waitFor(contest, "Li - 18 forms");
        Flow.click(contest, "Li - 18 forms");
        Activity play = Flow.next(contest);
        RecyclerView pages = play.findViewById(R.id.recycler_view);
        Flow.clickRow(pages, 0);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        Rec entry = server.state.find("netEntries", "entryId", "6601");
        boolean liked = entry.has("zans", "10003");
        Flow.tap(page.findViewById(R.id.tv_zan));
        Waits.until(() -> entry.has("zans", "10003") != liked);
        Flow.tap(page.findViewById(R.id.tv_message));
        Flow.waitFor(Flow.dialog().getWindow().getDecorView(), "Good rooting");
    }

    @Test
    public void aJudgeGradesAnEntryAndSeesTheGrades() throws Exception {
        String entryId;
        synchronized (server.state) {
            entryId = server.state.newId();
            server.state.insert("netEntries", Rec.of("entryId", entryId, "matchId", "6501", "tjd", "10001",
                    "type", "0", "name", "Li", "title", "To grade " + entryId, "video", "files/net.mp4",
                    "paid", true, "createTime", "2029-01-01 10:00:00"));
        }
        NetMatchActivity contest = openContest(10002L, "coach123");
        Flow.waitFor(contest, "To grade " + entryId);
        Flow.click(contest, "To grade " + entryId);
        Activity play = Flow.next(contest);
        RecyclerView pages = play.findViewById(R.id.recycler_view);
        Flow.clickRow(pages, 0);
        Flow.tap(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bt_setting_grade));
        Activity grade = Flow.next(play);
        ((EditText) grade.findViewById(R.id.et_grade)).setText("8.5");
        Flow.click(grade, "提交");
        Waits.until(() -> !server.state.where("grades", "entryId", entryId).isEmpty());
        assertEquals(8.5, server.state.where("grades", "entryId", entryId).get(0).d("grade"), 0.001);
        Flow.tap(pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail));
        Flow.waitFor(Flow.next(play), "8.5");
    }
}
