/*
 * Exercises reading news as accounts 10001 and 10002: browsing the home tabs, opening the seeded
 * headline, sharing and commenting on it, liking and replying to a comment, and searching. Each
 * test starts the main screen with Drive.start and follows started screens with Drive.next. Where
 * an action writes data, the test checks the server's newsComments records. openHeadline finds the
 * seeded headline's row, and commentsSaying filters that headline's comments by their text.
 */
package com.obrivex.www.taiji.jobs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.NewsCommentActivity;
import com.obrivex.www.taiji.presenter.activity.NewsMoreDetailCommentActivity;
import com.obrivex.www.taiji.presenter.activity.SearchActivity;
import com.obrivex.www.taiji.presenter.activity.ShowNewsActivity;
import com.obrivex.www.taiji.presenter.fragment.SecondTabFragment;
import com.obrivex.www.taiji.presenter.fragment.ThirdTabFragment;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.Rec;

public class NewsTest extends AppTest {

    @Test
    public void browseTheNewsTabs() throws Exception {
        MainActivity main = Drive.start(10001L, "user123");
        Drive.waitFor(main, "Spring tournament announced");
        ViewPager pager = main.findViewById(R.id.view_pager_content);
        // The home fragment is found by its class-name tag. Its child fragments are the tab pages,
        // of which indices 1 and 2 are checked.
        List<Fragment> pages = main.getSupportFragmentManager()
                .findFragmentByTag(com.obrivex.www.taiji.presenter.fragment.HomeFragment.class.getName())
                .getChildFragmentManager().getFragments();
        assertTrue(pages.get(1) instanceof SecondTabFragment);
        assertTrue(pages.get(2) instanceof ThirdTabFragment);
        // Clicking the tab label moves the pager to page 3, whose list must then show the seeded
        // hall news.
        Drive.click(main, "拳馆动态");
        assertEquals(3, pager.getCurrentItem());
        Drive.waitFor(pager, "New hall opens in Hangzhou");
    }

    @Test
    public void readShareAndCommentAnArticle() throws Exception {
        MainActivity main = Drive.start(10001L, "user123");
        Activity news = openHeadline(main);
        assertEquals(ShowNewsActivity.class, news.getClass());
        Drive.waitFor(news, "The spring tournament opens entries on March 10.");

        // Share opens a list dialog. Its first item is taken, and success shows as a toast.
        shadowOf(news).clickMenuItem(R.id.share2xiuxiu);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Drive.toast("分享成功");

        // Sending an empty comment only raises a toast.
        news.findViewById(R.id.tv_send).performClick();
        Drive.toast("说点什么吧");
        ((EditText) news.findViewById(R.id.et_comment)).setText("Looking forward to it");
        news.findViewById(R.id.tv_send).performClick();
        Drive.toast("评论成功");
        // The seeded headline's newsId is 1001. Exactly one comment with this text must be stored
        // under it.
        assertEquals(1, commentsSaying("1001", "Looking forward to it").size());
    }

    @Test
    public void likeReadAndWriteReplies() throws Exception {
        // A second account, 10002, is used so that its id can be looked for in the comment's zans
        // list.
        MainActivity main = Drive.start(10002L, "coach123");
        Activity news = openHeadline(main);
        Drive.waitFor(news, "The spring tournament opens entries on March 10.");
        ((EditText) news.findViewById(R.id.et_comment)).setText("Who may enter?");
        news.findViewById(R.id.tv_send).performClick();
        Drive.toast("评论成功");

        news.findViewById(R.id.tv_comment).performClick();
        Activity comments = Drive.next(news);
        assertEquals(NewsCommentActivity.class, comments.getClass());
        Drive.waitFor(comments, "Who may enter?");
        Rec comment = commentsSaying("1001", "Who may enter?").get(0);
        // getRootView climbs to the window's root, so the lookup returns the first tv_prase on the
        // screen. The wait below confirms the like reached this comment by finding 10002 in its
        // zans.
        Drive.click(Drive.waitFor(comments, "Who may enter?").getRootView().findViewById(R.id.tv_prase));
        Waits.until(() -> comment.has("zans", "10002"));

        // The reply is stored as a newsComments record whose partId is the commentId of the
        // comment replied to, which is what the wait polls for.
        Drive.click(Drive.find(Drive.root(comments), "Who may enter?").getRootView().findViewById(R.id.tv_recomment));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("Everyone over twelve");
        comments.findViewById(R.id.tv_send).performClick();
        Waits.until(() -> !server.state.where("newsComments", "partId", comment.s("commentId")).isEmpty());

        Drive.click(Drive.waitFor(comments, "Everyone over twelve").getRootView().findViewById(R.id.tv_detail));
        Activity replies = Drive.next(comments);
        assertEquals(NewsMoreDetailCommentActivity.class, replies.getClass());
        Drive.waitFor(replies, "Everyone over twelve");
        // A pull reloads page 1 in place of the replies on screen.
        RecyclerView rows = replies.findViewById(R.id.recycle_view);
        // The row count before the pull must equal the count after it, so a refresh that appended
        // page 1 again would fail here.
        int shown = rows.getAdapter().getItemCount();
        SmartRefreshLayout pull = replies.findViewById(R.id.refresh_layout);
        // autoRefresh returns true when it starts a refresh, and the wait then lets the reload
        // finish.
        assertTrue(pull.autoRefresh());
        Waits.until(() -> !pull.isRefreshing());
        assertEquals(shown, rows.getAdapter().getItemCount());
    }

    @Test
    public void searchNews() throws Exception {
        MainActivity main = Drive.start(10001L, "user123");
        main.findViewById(R.id.bt_search).performClick();
        Activity search = Drive.next(main);
        assertEquals(SearchActivity.class, search.getClass());
        // An empty keyword only raises a toast.
        search.findViewById(R.id.tv_search).performClick();
        Drive.toast("请输入关键字");
        ((EditText) search.findViewById(R.id.et_search)).setText("Hangzhou");
        search.findViewById(R.id.tv_search).performClick();
        Drive.click(search, "New hall opens in Hangzhou");
        Activity news = Drive.next(search);
        Drive.waitFor(news, "A new hall opened near West Lake.");
    }

    /** Opens the seeded headline from the list of the headline tab (below its banner; newer news and votes come first). */
    private static Activity openHeadline(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.view_pager_content);
        Drive.waitFor(pager, "Spring tournament announced");
        // The headline tab is the pager's first child, and its recycle_view holds the list.
        RecyclerView list = (RecyclerView) pager.getChildAt(0).findViewById(R.id.recycle_view);
        // Row 0 holds the banner. The loop has no upper bound and depends on the title being
        // present in some later row.
        int row = 1;
        while (Drive.find(Drive.row(list, row), "Spring tournament announced") == null) {
            row++;
        }
        Drive.clickRow(list, row);
        return Drive.next(main);
    }

    /**
     * Collects the server comment records under newsId whose content equals text exactly. An empty
     * list means none matched.
     */
    private static List<Rec> commentsSaying(String newsId, String text) {
        List<Rec> out = new java.util.ArrayList<>();
        for (Rec c : server.state.where("newsComments", "newsId", newsId)) {
            if (c.s("content").equals(text)) {
                out.add(c);
            }
        }
        return out;
    }
}
