/*
 * Tests the video screens: browsing the channels, searching, and on the player liking, commenting,
 * replying, deleting a comment, sharing and downloading. Each server-side effect is checked in
 * server.state's videos and videoComments records by polling, because requests complete
 * asynchronously. The static helpers openChenStyle, row and comment are also used by
 * InviteCoachTest and PayTest to reach a video and send text.
 */
package com.obrivex.www.taiji.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.obrivex.www.taiji.presenter.activity.SearchActivity;
import com.obrivex.www.taiji.presenter.fragment.VideoListsFragment;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Rec;

public class VideoTest extends AppTest {

    @Test
    public void browseTheVideoChannels() throws Exception {
        MainActivity main = Drive.startOnVideos(10001L, "user123");
        // "太极展示" shows video 7001, and "VIP教学专区" then "青少年拳师专区" reach the channel with "Push hands
        // lesson 1".
        Drive.click(main, "太极展示");
        Drive.waitFor(main, "Chen style 18 forms");
        Drive.click(main, "VIP教学专区");
        Drive.click(main, "青少年拳师专区");
        Drive.waitFor(main, "Push hands lesson 1");
    }

    @Test
    public void watchLikeCommentReplyDeleteShareAndDownload() throws Exception {
        PlayerVideoActivity player = openChenStyle(10003L, "user456");
        Rec video = server.state.find("videos", "videoId", "7001");

        // The like is recorded by adding user 10003 to the video's zans.
        player.findViewById(R.id.iv_favour).performClick();
        Waits.until(() -> video.has("zans", "10003"));

        // An empty comment is refused with a toast.
        comment(player, "");
        Drive.toast("请输入评论消息");
        comment(player, "Lovely form");
        Waits.until(() -> server.state.find("videoComments", "comment", "Lovely form") != null);
        Rec mine = server.state.find("videoComments", "comment", "Lovely form");
        // A top-level comment's parentId is the video's id, 7001.
        assertEquals("7001", mine.s("parentId"));

        RecyclerView list = player.findViewById(R.id.recycler_view);
        Drive.waitFor(list, "Lovely form");
        // Position 1 holds the new comment. Clicking its row and then its tv_comment makes the box
        // reply to that comment, so the reply's parentId is the comment's id.
        Drive.clickRow(list, 1);
        Drive.click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_comment));
        ((EditText) player.findViewById(R.id.et_content)).setText("Thank you");
        player.findViewById(R.id.bt_send).performClick();
        Waits.until(() -> server.state.find("videoComments", "comment", "Thank you") != null);
        assertEquals(mine.s("commentId"), server.state.find("videoComments", "comment", "Thank you").s("parentId"));

        // The test waits again for the comment to show before acting on its row.
        Drive.waitFor(list, "Lovely form");
        // Long-pressing the comment opens a confirm dialog, and its positive button deletes the
        // comment from the server.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) Drive.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> server.state.find("videoComments", "comment", "Lovely form") == null);

        player.findViewById(R.id.iv_share).performClick();
        // Item 1 of the share list is picked, and the app reports "分享成功".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Drive.toast("分享成功");
        player.findViewById(R.id.iv_download).performClick();
        Drive.toast("该视频暂不支持下载");
    }

    @Test
    public void searchVideos() throws Exception {
        MainActivity main = Drive.startOnVideos(10001L, "user123");
        // The search button lives in VideoListsFragment's view, found by the fragment's class-name
        // tag.
        main.getSupportFragmentManager().findFragmentByTag(VideoListsFragment.class.getName()).getView()
                .findViewById(R.id.bt_search).performClick();
        Activity search = Drive.next(main);
        assertEquals(SearchActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.et_search)).setText("Chen");
        search.findViewById(R.id.tv_search).performClick();
        Drive.waitFor(search, "Chen style 18 forms");
        Drive.clickRow(search.findViewById(R.id.recycle_view), 0);
        Activity player = Drive.next(search);
        assertEquals(PlayerVideoActivity.class, player.getClass());
        Drive.waitFor(player, "Chen style 18 forms");
    }

    /** Opens video 7001 from its channel as the given user. */
    static PlayerVideoActivity openChenStyle(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnVideos(tjd, password);
        Drive.click(main, "太极展示");
        // the first row after the banner that shows it (an uploaded video may come first)
        RecyclerView list = row(main, "Chen style 18 forms");
        // Position 0 is the banner. The loop steps past rows showing other videos until it reaches
        // one that shows the title.
        int position = 1;
        while (Drive.find(Drive.row(list, position), "Chen style 18 forms") == null) {
            position++;
        }
        Drive.clickRow(list, position);
        PlayerVideoActivity player = (PlayerVideoActivity) Drive.next(main);
        Drive.waitFor(player, "Chen style 18 forms");
        return player;
    }

    /** The channel list (below its banner) that shows the title. */
    static RecyclerView row(Activity main, String title) throws Exception {
        // waitFor returns the view showing the title. Climbing its parents up to the first
        // RecyclerView gives the list it sits in.
        android.view.View v = Drive.waitFor(main, title);
        while (!(v instanceof RecyclerView)) {
            v = (android.view.View) v.getParent();
        }
        return (RecyclerView) v;
    }

    /** Taps the comment box (which addresses the video) and sends text. */
    static void comment(PlayerVideoActivity player, String text) {
        EditText box = player.findViewById(R.id.et_content);
        // A down event at (1, 1) taps the box so it addresses the video, as the comment javadoc
        // says, before the text is set and sent.
        long now = SystemClock.uptimeMillis();
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.setText(text);
        player.findViewById(R.id.bt_send).performClick();
        // idle() runs the main-thread work queued by the send click.
        Drive.idle();
    }
}
