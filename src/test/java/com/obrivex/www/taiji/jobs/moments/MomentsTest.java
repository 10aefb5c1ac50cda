/*
 * Tests browsing, posting and searching in the friend circle, one user's moments and the unread
 * comments, and supplies helpers MomentActionsTest reuses. moment inserts a topic record directly
 * into server.state with a nanoTime-suffixed text, openCircle signs in on the mine tab and opens
 * the circle, page picks a page of the circle's pager by its fragment's argument, and menu chooses
 * an entry of the + dialog. Posting tests put files in the picker folder before the publish screen
 * opens, then read the stored topic's type and addresses.
 */
package com.obrivex.www.taiji.jobs.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.FriendMessageActivity;
import com.obrivex.www.taiji.presenter.activity.PublishMomentActivity;
import com.obrivex.www.taiji.presenter.activity.UnComZanActivity;
import com.obrivex.www.taiji.ui.activity.FriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MyFriendCircleActivity;
import com.obrivex.www.taiji.ui.activity.SearchFriendCircleActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Rec;
import server.State;

/** Browsing, posting, searching the circle, one user's moments and the unread comments. */
public class MomentsTest extends AppTest {

    /** A moment of user tjd with a text unique to this run, stored on the server. */
    static Rec moment(String tjd, String text) {
        // Seeded moments have type "0", no video, and empty mutable image and like lists; the like
        // test watches zans grow on this record.
        return server.state.insert("topics", Rec.of("topicId", server.state.newId(), "tjd", tjd,
                "content", text + " " + System.nanoTime(), "type", "0", "videoUrl", "",
                "imageUrl", new ArrayList<Object>(), "createTime", State.now(), "zans", new ArrayList<Object>()));
    }

    /** Starts the app as tjd and opens 拳友互动 from the mine tab. */
    static Activity openCircle(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_mine);
        Drive.click(main, "拳友互动");
        return Drive.next(main, FriendCircleActivity.class);
    }

    /** The page of the circle's pager: 0 everyone's moments, 1 friends' only. */
    static View page(Activity circle, int index) {
        // The pager's pages are child fragments of the fragment held in fl_content.
        Fragment host = ((FragmentActivity) circle).getSupportFragmentManager().findFragmentById(R.id.fl_content);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            // Index 0 maps to the fragment whose "type" argument is 0 and every other index to
            // type 2, so page 1 means type 2; a page whose fragment does not exist yet ends in the
            // AssertionError.
            if (f.getArguments() != null && f.getArguments().getInt("type") == (index == 0 ? 0 : 2)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    /** Picks an entry of the circle's + menu. */
    static void menu(Activity circle, String entry) throws Exception {
        Drive.click(circle.findViewById(R.id.bt_add));
        // The + button shows a dialog, and the entry is clicked by its text.
        Drive.click(Drive.dialogRoot(), entry);
    }

    @Test
    public void browseEveryonesAndFriendsMoments() throws Exception {
        Rec stranger = moment("10003", "Stranger at the park");
        Rec friend = moment("10002", "Today's class: silk reeling.");
        Activity circle = openCircle(10001L, "user123");
        // The stranger's moment from 10003 appears on the everyone page.
        Drive.waitFor(page(circle, 0), stranger.s("content"));
        Drive.waitFor(page(circle, 0), friend.s("content"));
        Drive.click(circle, "只看好友");
        // After "只看好友", the moment of 10002 appears on page 1, so 10002 counts as a friend of
        // 10001 in the server data.
        Drive.waitFor(page(circle, 1), friend.s("content"));
        // Drive.find returns null when no view shows the text.
        assertNull(Drive.find(page(circle, 1), stranger.s("content")));
    }

    /** A file in the device's gallery (the picker's folder), with the camera and storage permissions given. */
    private static File inGallery(String name, byte[] content) throws Exception {
        shadowOf(RuntimeEnvironment.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The file goes straight into the picker's folder, where the gallery picker looks for
        // files.
        File file = new File(PictureSelector.getPickerDir(RuntimeEnvironment.application), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    /** + → 从相册选择: the picker's photo goes up to OSS, though its name holds "http". */
    @Test
    public void postAMomentWithTextAndPhotos() throws Exception {
        // The name contains "http" so that a local path resembling an address can be told apart
        // from a real upload.
        inGallery("http_push_hands.jpg", new byte[] {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        Activity circle = openCircle(10001L, "user123");
        menu(circle, "从相册选择");
        Activity publish = Drive.next(circle, PublishMomentActivity.class);
        String text = "Morning practice " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.et_content)).setText(text);
        // Tapping "教学" before posting is followed by the type check of "1" below, against "0" for
        // seeded moments.
        Drive.click(publish, "教学");
        Drive.click(publish, "发布");
        Waits.until(publish::isFinishing);
        Rec posted = server.state.find("topics", "content", text);
        assertEquals("1", posted.s("type"));
        String image = posted.strings("imageUrl").get(0);
        // The value itself is passed as the message so a failure shows the stored address.
        assertTrue(image, image.startsWith("http://") && image.contains("/taijidao_"));
        Drive.waitFor(page(circle, 0), text);
    }

    /**
     * + → 从相册选择 with one video: its first frame goes up as the cover, the video by the OSS
     * resumable path, and the moment keeps both addresses.
     */
    @Test
    public void postAMomentWithOneVideo() throws Exception {
        // The video is 300 * 1024 = 307200 zero bytes.
        File video = inGallery("tui_shou.mp4", new byte[300 * 1024]);
        // the frame the device's decoder gives for the 4 µs the app asks for
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 4, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Activity circle = openCircle(10001L, "user123");
        menu(circle, "从相册选择");
        Activity publish = Drive.next(circle);
        String text = "Push hands clip " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.et_content)).setText(text);
        Drive.click(publish, "发布");
        Waits.until(publish::isFinishing);
        Rec posted = server.state.find("topics", "content", text);
        // The video address must be a taijidao_ name of digits under the videos path of the media
        // host, ending in .mp4.
        assertTrue(posted.s("videoUrl").matches("http://image\\.media\\.example/videos/taijidao_\\d+\\.mp4"));
        // The cover made from the registered frame is stored under the friend_circle path.
        assertTrue(posted.strings("imageUrl").get(0).contains("friend_circle/taijidao_"));
        Drive.waitFor(page(circle, 0), text);
    }

    @Test
    public void postingWithoutTextIsRefused() throws Exception {
        Activity circle = openCircle(10001L, "user123");
        // The "拍照" entry also opens the publish screen, where the empty post is refused.
        menu(circle, "拍照");
        Activity publish = Drive.next(circle);
        // The table size is taken before the tap so the check below proves nothing was added.
        int before = server.state.table("topics").size();
        Drive.click(publish, "发布");
        // The refusal is synchronous, so the toast is read at once.
        assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state.table("topics").size());
    }

    /** + → 搜索: the keyword finds the moment, which opens its detail. */
    @Test
    public void searchMoments() throws Exception {
        Rec m = moment("10002", "Wild goose form");
        Activity circle = openCircle(10001L, "user123");
        menu(circle, "搜索");
        Activity search = Drive.next(circle, SearchFriendCircleActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText(m.s("content"));
        // The search runs only on the tv_search tap, not as the text is typed.
        Drive.click(search.findViewById(R.id.tv_search));
        // The row's ll_content area opens the moment's detail.
        Drive.click(Drive.row(search.findViewById(R.id.recycler_view), m.s("content")).findViewById(R.id.ll_content));
        Activity detail = Drive.next(search, FriendMessageActivity.class);
        Drive.waitFor(detail, m.s("content"));
    }

    @Test
    public void searchingWithoutAKeywordIsRefused() throws Exception {
        Activity circle = openCircle(10001L, "user123");
        menu(circle, "搜索");
        Activity search = Drive.next(circle);
        Drive.click(search.findViewById(R.id.tv_search));
        // Tapping search with an empty keyword gives this toast at once.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    /** Mine tab → 我的朋友圈: my own moments under my name. */
    @Test
    public void seeMyOwnMoments() throws Exception {
        Rec mine = moment("10001", "My own note");
        MainActivity main = Drive.startOnTab(10001L, "user123", R.id.action_mine);
        Drive.click(main, "我的朋友圈");
        Activity own = Drive.next(main, MyFriendCircleActivity.class);
        // The page shows the signed-in user's display name, which proves it is this user's own
        // list.
        Drive.waitFor(own, "Xiao Li");
        Drive.click(Drive.row(own.findViewById(R.id.recycler_view), mine.s("content")).findViewById(R.id.ll_content));
        Drive.waitFor(Drive.next(own), mine.s("content"));
    }

    /** A moment's avatar opens the poster's profile, whose circle entry lists his moments. */
    @Test
    public void seeOneUsersMoments() throws Exception {
        Rec his = moment("10003", "Mei's first push");
        Activity circle = openCircle(10001L, "user123");
        View row = Drive.row(page(circle, 0).findViewById(R.id.recycle_view), his.s("content"));
        // The avatar opens the poster's profile; its class is not checked here.
        Drive.click(row.findViewById(R.id.avatar));
        Activity profile = Drive.next(circle);
        // The profile's ll_friend_circle entry lists that user's moments.
        Drive.click(profile.findViewById(R.id.ll_friend_circle));
        Activity moments = Drive.next(profile, MyFriendCircleActivity.class);
        Drive.waitFor(moments, his.s("content"));
    }

    /** + → 未读消息 lists the comments others left on my moments; 清空 marks them read. */
    @Test
    public void seeAndClearUnreadComments() throws Exception {
        Rec mine = moment("10001", "Question about stance");
        // An unread comment by 10002 on the signed-in user's own moment, which the unread list
        // must show.
        Rec comment = server.state.insert("topicComments", Rec.of("commentId", server.state.newId(),
                "topicId", mine.s("topicId"), "parentId", "", "tjd", "10002", "passiveTjd", "",
                "content", "Lower your hips " + System.nanoTime(), "createTime", State.now(), "read", false,
                "inviteId", ""));
        Activity circle = openCircle(10001L, "user123");
        menu(circle, "未读消息");
        Activity unread = Drive.next(circle, UnComZanActivity.class);
        Drive.waitFor(unread, comment.s("content"));
        Drive.click(unread, "清空");
        // "清空" asks for confirmation in a support AlertDialog, accepted with its positive button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Drive.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Polls the stored comment until the server marks it read.
        Waits.until(() -> comment.b("read"));
        assertNull(Drive.find(Drive.root(unread), comment.s("content")));
    }
}
