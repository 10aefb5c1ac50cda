/*
 * Seeds one online match with four graded and liked entrants into the shared server state, then
 * drives the app from the main screen's matches tab into that match's ladder screen. The
 * popularity test reads the list on the ladder pager's first page. The score tests switch the
 * pager to its second page and walk category screens down to a score board: sect, kind and age
 * group for individual entries, kind alone for team entries. The static title is both the
 * seeded-once flag and the text the tests click, so the @Before method must run before openLadder.
 */
package com.obrivex.www.taiji.jobs.ladder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.LadderActivity;
import com.obrivex.www.taiji.ui.activity.LadderInfoActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MatchCategoryActivity;
import com.obrivex.www.taiji.ui.activity.MatchZuBieActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.TaoLuAndQXActivity;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Rec;
import server.State;

/** The ladders of an online match: popularity, and professional scores by individual or team. */
public class LadderTest extends AppTest {

    /**
     * Static so it outlives the fresh instance JUnit makes for each test; it stays null until the
     * first seeding.
     */
    private static String title;

    /**
     * An online match whose entrants hold grades (judges' scores) and likes, made once: the
     * server is shared, and more new matches would push the seeded ones off the list's screen.
     */
    @Before
    public void matchWithGradedEntries() {
        // After the first test has seeded, later tests return here and reuse the same match, title
        // and four entries.
        if (title != null) {
            return;
        }
        State st = server.state;
        // Ids and all inserts are made under the state's lock, so a reader locking the same object
        // sees the match together with its entries.
        synchronized (st) {
            String matchId = st.newId();
            // The fresh id keeps this title distinct from other matches in the shared state, and
            // openLadder clicks the title by its text.
            title = "Ladder Cup " + matchId;
            st.insert("netMatches", Rec.of("matchId", matchId, "title", title, "tjd", "10000",
                    "contributeStart", "2019-03-01 00:00:00", "voteEnd", "2030-06-20 00:00:00"));
            // Youth A and Youth B share sect, item and the 青年组 group, so only they reach the
            // individual board. Elder D differs only by group. Team C is the single type "2" entry
            // and uses 器械. Likes 1, 3, 0 and 2 give the popularity order Youth B, Team C, Youth A,
            // Elder D.
            entry(st, matchId, "Youth A", "1", "陈式", "套路", "青年组：13岁至29岁", 9.0, 1);
            entry(st, matchId, "Youth B", "1", "陈式", "套路", "青年组：13岁至29岁", 7.0, 3);
            entry(st, matchId, "Elder D", "1", "陈式", "套路", "老年组：60岁及以上", 9.5, 0);
            entry(st, matchId, "Team C", "2", "杨式", "器械", "成年组：30岁至59岁", 8.0, 2);
        }
    }

    /**
     * Adds an entry record and a separate grades record linked by the same entryId. It takes no
     * lock itself; its one caller already holds st.
     */
    private static void entry(State st, String matchId, String name, String type, String sects, String item,
                              String group, double grade, int likes) {
        String id = st.newId();
        List<Object> zans = new ArrayList<>();
        // Each like is a distinct id string counted up from 10000, so likes 3 gives "10000",
        // "10001" and "10002", and likes 0 gives an empty list.
        for (int i = 0; i < likes; i++) {
            zans.add(String.valueOf(10000 + i));
        }
        st.insert("netEntries", Rec.of("entryId", id, "matchId", matchId, "tjd", "10001", "type", type,
                "name", name, "sects", sects, "item", item, "group", group, "zans", zans));
        // The grade is stored as a double, and the boards show it with one decimal, so 9.0 appears
        // as "9.0分".
        st.insert("grades", Rec.of("entryId", id, "tjd", "10002", "grade", grade));
    }

    /** From the matches tab to the match's 天梯榜. */
    private LadderActivity openLadder() throws Exception {
        // Opens the main screen on the action_piaoquan tab, where the seeded match is then clicked
        // by its title.
        MainActivity main = Drive.startOnTab(10001L, "user123", R.id.action_piaoquan);
        Drive.click(main, title);
        NetMatchActivity match = Drive.next(main, NetMatchActivity.class);
        match.findViewById(R.id.tv_tianti).performClick();
        return Drive.next(match, LadderActivity.class);
    }

    /** The rows of the list as "name desc", once it shows count rows. */
    private static List<String> rows(RecyclerView list, int count) throws Exception {
        // The list can still be empty when the screen opens, so this polls the adapter until it
        // reports exactly count rows before any view is read.
        Waits.until(() -> list.getAdapter().getItemCount() == count);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row becomes its tv_name and tv_desc texts joined by one space, for example
            // "Youth B 3赞".
            View row = Drive.row(list, i);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_desc)).getText());
        }
        return out;
    }

    @Test
    public void popularityBoardRanksEveryEntrantByLikes() throws Exception {
        LadderActivity ladder = openLadder();
        ViewPager pager = ladder.findViewById(R.id.view_pager);
        // Page 0 of the pager holds the likes board, and its fragment's view must already exist
        // for findViewById to work.
        RecyclerView list = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0)
                .getView().findViewById(R.id.recycler_view);
        // Entrants are expected in descending order of like count, with the entrant at zero likes
        // still listed last.
        assertEquals(Arrays.asList("Youth B 3赞", "Team C 2赞", "Youth A 1赞", "Elder D 0赞"), rows(list, 4));
    }

    @Test
    public void individualScoresBySectRoutineAndAgeGroup() throws Exception {
        LadderActivity ladder = openLadder();
        ((ViewPager) ladder.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The switch to page 1 is let settle before the text on that page is clicked.
        Drive.idle();
        Drive.click(ladder, "个人赛");
        Activity sect = Drive.next(ladder, MatchCategoryActivity.class);
        Drive.click(sect, "陈式");
        Activity kind = Drive.next(sect, TaoLuAndQXActivity.class);
        Drive.click(kind, "套路");
        Activity group = Drive.next(kind, MatchZuBieActivity.class);
        Drive.click(group, "青年组：13岁至29岁");
        LadderInfoActivity board = Drive.next(group, LadderInfoActivity.class);
        assertEquals("个人赛专业成绩榜", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
        // Only the two 青年组 entries appear, ordered by descending grade, 9.0 then 7.0. Elder D's
        // higher 9.5 is excluded by its group.
        assertEquals(Arrays.asList("Youth A 9.0分", "Youth B 7.0分"), rows(board.findViewById(R.id.recycler_view), 2));
    }

    @Test
    public void teamScoresByWeapon() throws Exception {
        LadderActivity ladder = openLadder();
        ((ViewPager) ladder.findViewById(R.id.view_pager)).setCurrentItem(1);
        Drive.idle();
        Drive.click(ladder, "集体赛");
        // The team path goes straight from the ladder to the kind screen, with no sect or group
        // screens.
        Activity kind = Drive.next(ladder, TaoLuAndQXActivity.class);
        Drive.click(kind, "器械");
        LadderInfoActivity board = Drive.next(kind, LadderInfoActivity.class);
        assertEquals("集体赛专业成绩榜", ((TextView) board.findViewById(R.id.tv_title)).getText().toString());
        // Team C is the only type "2" entry whose item is 器械, so the board shows a single row.
        assertEquals(Arrays.asList("Team C 8.0分"), rows(board.findViewById(R.id.recycler_view), 1));
    }
}
