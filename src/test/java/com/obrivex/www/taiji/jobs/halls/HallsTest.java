/*
 * Tests the hall ("拳馆") features against seeded server data, where one hall, 9801, sits in
 * Hangzhou. Its coach is account 10002, with a seeded coach level of 3 and a seeded video 9901.
 * openHall goes from the map tab through the province and city markers to the hall screen, and
 * most tests start there. Login varies: 10001, the student, views and collects; 10002, the coach,
 * manages students and publishes; 10000 and 10003 apply. gallery and addPictures fill picture
 * strips and are also used by CoachTest. Changes go to the shared server.state, so runs use unique
 * titles, and a test that alters seed data puts it back.
 */
package com.obrivex.www.taiji.jobs.halls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.ApplyQGActivity;
import com.obrivex.www.taiji.ui.activity.CityMapQGActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.QGPlayerVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGPublishVideoActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentListActivity;
import com.obrivex.www.taiji.ui.activity.QGStudentApplyActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoCollectActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoListActivity;
import com.obrivex.www.taiji.ui.activity.QGVideoSearchActivity;
import com.obrivex.www.taiji.ui.activity.StudentOrCrowdActivity;
import com.obrivex.www.taiji.ui.activity.TaijAllQGActivity;
import com.obrivex.www.taiji.ui.activity.TaijiQGInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.Rec;

/** Halls on the map: from the map tab to a hall, its contact, its students and its videos. */
public class HallsTest extends AppTest {

    /** Lets the last tap settle (ButterKnife re-enables clicks on the next loop). */
    @After
    public void settle() {
        Drive.idle();
    }

    /** Puts pictures in the device's gallery (the picker's folder) for the screen to pick. */
    static void gallery(Activity screen, String... names) throws Exception {
        // The picker reads external storage, so both storage permissions are granted before it
        // runs.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File dir = PictureSelector.getPickerDir(screen);
        dir.mkdirs();
        for (String name : names) {
            // Each name becomes a 512-byte file in the picker's folder.
            Files.write(new File(dir, name).toPath(), new byte[512]);
        }
    }

    /** Taps the add tile of a picture strip (the tile after the pictures already picked). */
    static void addPictures(RecyclerView strip) throws Exception {
        // The add tile is the strip's last item: with n pictures the adapter holds n + 1 items. An
        // empty strip has one item, so index 0 is tapped.
        Drive.click(Drive.row(strip, strip.getAdapter().getItemCount() - 1).findViewById(R.id.image));
    }

    /** Map tab, the province's marker, its city, the hall's marker. */
    static TaijiQGInfoActivity openHall(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_map);
        // The marker text is the province label plus the hall count, joined by a newline, and must
        // match exactly.
        Drive.click(main, "浙江省有1家拳馆\n点击查看详情");
        TaijAllQGActivity province = Drive.next(main, TaijAllQGActivity.class);
        assertNotNull(Drive.find(Drive.root(province), "浙江省"));
        Drive.row(province.findViewById(R.id.recycler_view), "杭州市").performClick();
        CityMapQGActivity city = Drive.next(province, CityMapQGActivity.class);
        // The hall marker's text is its name and address joined by a newline.
        Drive.click(city, "West Lake Hall\n8 Lake Road");
        return Drive.next(city, TaijiQGInfoActivity.class);
    }

    @Test
    public void findsAHallOnTheMapWithItsIntroAndCoachLevel() throws Exception {
        TaijiQGInfoActivity hall = openHall(10001L, "user123");
        assertEquals("West Lake Hall", ((TextView) hall.findViewById(R.id.tv_pavilionName)).getText().toString());
        assertEquals("8 Lake Road", ((TextView) hall.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("Wang", ((TextView) hall.findViewById(R.id.tv_author)).getText().toString());
        assertEquals("Classes every evening", ((TextView) hall.findViewById(R.id.tv_intrfo)).getText().toString());
        // One star per coach level: the seeded level "3" gives three children.
        assertEquals(3, ((LinearLayout) hall.findViewById(R.id.ll_star)).getChildCount());
        RecyclerView videos = hall.findViewById(R.id.rv_video);
        Drive.row(videos, "Evening class");
    }

    @Test
    public void aHallWhoseCoachHasNoLevelShowsNoStars() throws Exception {
        // The seeded coach application of account 10002 holds the level that the hall screen
        // reads.
        Rec coach = server.state.find("coachApplications", "tjd", "10002");
        // Writes to server.state are locked because server threads read it.
        synchronized (server.state) {
            coach.put("coachLevel", "");
        }
        try {
            TaijiQGInfoActivity hall = openHall(10001L, "user123");
            assertEquals("West Lake Hall", ((TextView) hall.findViewById(R.id.tv_pavilionName)).getText().toString());
            // An empty level must show no stars at all.
            assertEquals(0, ((LinearLayout) hall.findViewById(R.id.ll_star)).getChildCount());
        } finally {
            synchronized (server.state) {
                // server.state outlives the test, so the seeded level "3" is put back even when an
                // assert fails.
                coach.put("coachLevel", "3");
            }
        }
    }

    @Test
    public void callsOrMessagesTheHallsContact() throws Exception {
        TaijiQGInfoActivity hall = openHall(10001L, "user123");
        // CALL_PHONE is granted first so the dial choice can start an ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        hall.findViewById(R.id.iv_phone).performClick();
        // The dialog shows the contact's number before offering "拨打".
        assertNotNull(Drive.find(Drive.dialogRoot(), "13800000002"));
        Drive.click(Drive.dialogRoot(), "拨打");
        Intent call = Drive.started(hall);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getDataString());

        hall.findViewById(R.id.ll_message).performClick();
        // The message button starts an intent whose data URI names the coach's account as
        // targetId.
        assertEquals("10002", Drive.started(hall).getData().getQueryParameter("targetId"));
    }

    @Test
    public void appliesToBecomeAStudent() throws Exception {
        // Account 10000 is not yet a student, so the same button sends an application.
        TaijiQGInfoActivity hall = openHall(10000L, "admin123");
        hall.findViewById(R.id.tv_apply_or_list).performClick();
        Waits.until(() -> server.state.where("pavStudents", "tjd", "10000").size() == 1);
        Rec application = server.state.where("pavStudents", "tjd", "10000").get(0);
        assertEquals("9801", application.s("pavilionId"));
        // A new application starts with state 0; the coach's consent in the next test sets it to
        // 1.
        assertEquals(0, application.i("state"));
    }

    @Test
    public void theHallsCoachSeesItsStudentsAndAcceptsAnApplication() throws Exception {
        TaijiQGInfoActivity hall = openHall(10002L, "coach123");
        // As the hall's coach, tv_apply_or_list opens the student list instead of applying.
        hall.findViewById(R.id.tv_apply_or_list).performClick();
        StudentOrCrowdActivity students = Drive.next(hall, StudentOrCrowdActivity.class);
        RecyclerView list = students.findViewById(R.id.recycler_view);
        Drive.row(list, "Xiao Li");

        students.findViewById(R.id.tv_title_right).performClick();
        QGStudentApplyActivity applications = Drive.next(students, QGStudentApplyActivity.class);
        RecyclerView waiting = applications.findViewById(R.id.recycler_view);
        // The pending application of account 10003 is accepted from its row.
        Drive.row(waiting, "Mei").findViewById(R.id.tv_consent).performClick();
        Waits.until(() -> server.state.where("pavStudents", "tjd", "10003").get(0).i("state") == 1);
    }

    @Test
    public void searchesCommentsOnCollectsAndSharesAHallVideo() throws Exception {
        TaijiQGInfoActivity hall = openHall(10001L, "user123");
        hall.findViewById(R.id.tv_more).performClick();
        QGVideoListActivity videos = Drive.next(hall, QGVideoListActivity.class);
        Drive.row(videos.findViewById(R.id.recycler_view), "Evening class");
        videos.findViewById(R.id.ll_search).performClick();
        QGVideoSearchActivity search = Drive.next(videos, QGVideoSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_content)).setText("Evening");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.recycler_view);
        Drive.row(found, "Evening class").performClick();
        QGPlayerVideoActivity player = Drive.next(search, QGPlayerVideoActivity.class);
        Drive.waitFor(player, "West Lake Hall");

        // nanoTime keeps the comment unique, so the row lookup cannot match a comment left by an
        // earlier run.
        String comment = "Well done " + System.nanoTime();
        EditText field = player.findViewById(R.id.et_content);
        // A touch-down at (1, 1) reaches the field before typing, as a finger would deliver.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.setText(comment);
        player.findViewById(R.id.bt_send).performClick();
        Drive.row(player.findViewById(R.id.recycler_view), comment);

        // Clears earlier toasts so the wait below cannot be met by an older "success".
        ShadowToast.reset();
        player.findViewById(R.id.iv_favour).performClick();
        // The wait needs both the server record (10001 in video 9901's collects) and the toast.
        Waits.until(() -> server.state.find("pavVideos", "videoId", "9901").has("collects", "10001")
                && "success".equals(ShadowToast.getTextOfLatestToast()));

        player.findViewById(R.id.iv_share).performClick();
        // Picks the share target from the share chooser.
        Drive.choose("微信朋友圈");
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // a search that matches nothing clears the rows the last one found
        ((EditText) search.findViewById(R.id.et_content)).setText("Sword");
        search.findViewById(R.id.tv_search).performClick();
        // The same adapter that showed the first search's results must empty out.
        Waits.until(() -> found.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anEmptyCommentIsRefusedAndAHallVideoNeedsNoPayment() throws Exception {
        TaijiQGInfoActivity hall = openHall(10001L, "user123");
        Drive.row(hall.findViewById(R.id.rv_video), "Evening class").performClick();
        QGPlayerVideoActivity player = Drive.next(hall, QGPlayerVideoActivity.class);
        // Sending with an empty field must be refused.
        player.findViewById(R.id.bt_send).performClick();
        assertEquals("请输入评论消息", ShadowToast.getTextOfLatestToast());

        // a hall video is free to watch: paying makes no order and reaches no payment service
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Counts orders before tapping pay, so no new order can go unnoticed.
        int orders = server.state.table("orders").size();
        // The pay button sits inside the player view my_video.
        player.findViewById(R.id.my_video).findViewById(R.id.tv_vip_only).performClick();
        Drive.idle();
        assertEquals("无需重复购买该视频", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.state.table("orders").size());
    }

    @Test
    public void seesMyCollectedHallMoments() throws Exception {
        // Marks video 9901 as collected by 10003 directly in server state, so no screen is needed.
        server.state.find("pavVideos", "videoId", "9901").toggle("collects", "10003", true);
        MainActivity main = Drive.startOnTab(10003L, "user456", R.id.action_mine);
        Drive.click(main, "拳馆瞬间");
        QGVideoCollectActivity collected = Drive.next(main, QGVideoCollectActivity.class);
        Drive.row(collected.findViewById(R.id.recycler_view), "Evening class");
    }

    /** The hall (as its coach) → 更多 → +: the screen that publishes a hall video. */
    private static QGPublishVideoActivity openPublish() throws Exception {
        // Storage permissions are granted up front, since publishing reads picked files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Account 10002 coaches hall 9801, so the video list offers the add button.
        TaijiQGInfoActivity hall = openHall(10002L, "coach123");
        hall.findViewById(R.id.tv_more).performClick();
        QGVideoListActivity videos = Drive.next(hall, QGVideoListActivity.class);
        videos.findViewById(R.id.iv_add).performClick();
        return Drive.next(videos, QGPublishVideoActivity.class);
    }

    /** Tags a student from the hall's list, picks a video and publishes: cover, video and tag reach the hall. */
    @Test
    public void theHallsCoachPublishesAVideoTaggingStudents() throws Exception {
        QGPublishVideoActivity publish = openPublish();
        publish.findViewById(R.id.tv_student).performClick();
        // Tagging starts the student list for a result; the test builds it from that intent and
        // later feeds its result back.
        Intent pick = Drive.started(publish);
        QGStudentListActivity students = (QGStudentListActivity) Drive.open(pick);
        RecyclerView list = students.findViewById(R.id.recycler_view);
        Drive.row(list, "Xiao Li").findViewById(R.id.rl_check).performClick();
        students.findViewById(R.id.tv_title_right).performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        Drive.idle();
        // The one ticked student shows in the publish screen's tag strip.
        assertEquals(1, ((RecyclerView) publish.findViewById(R.id.rv_student)).getAdapter().getItemCount());

        // A unique title lets the lookup find this run's video among earlier ones.
        String title = "Push hands night " + System.nanoTime();
        ((EditText) publish.findViewById(R.id.et_title)).setText(title);
        ((EditText) publish.findViewById(R.id.et_content)).setText("Pairs work");
        gallery(publish, "pairs.mp4");
        // the frame the device's decoder gives for the 4 µs the app asks for, the video's cover
        ShadowMediaMetadataRetriever.addFrame(new File(PictureSelector.getPickerDir(publish), "pairs.mp4").getPath(), 4,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Picks the video from the gallery; its cover comes from the frame registered above.
        Drive.click(publish, "选择视频");
        publish.findViewById(R.id.bt_commit).performClick();
        Waits.until(() -> server.state.find("pavVideos", "title", title) != null);
        Rec video = server.state.find("pavVideos", "title", title);
        assertEquals("9801", video.s("pavilionId"));
        // Tags are stored as a JSON array of account ids.
        assertEquals("[\"10001\"]", video.s("students"));
        // Both the video and its cover must have been uploaded.
        assertTrue(video.s("videoUrl").endsWith(".mp4") && video.s("videoImage").endsWith(".jpg"));
        Waits.until(publish::isFinishing);
    }

    @Test
    public void aHallVideoNeedsATitleAContentAndAVideo() throws Exception {
        QGPublishVideoActivity publish = openPublish();
        // With nothing filled in, title and content are checked before the video.
        publish.findViewById(R.id.bt_commit).performClick();
        assertEquals("请输入标题或者内容", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_title)).setText("Push hands night");
        ((EditText) publish.findViewById(R.id.et_content)).setText("Pairs work");
        // Lets click handling re-enable before the second tap, or that tap would be ignored.
        Drive.idle();
        publish.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择要上传的视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appliesToRegisterAHallWithPhotosAndLicence() throws Exception {
        MainActivity main = Drive.startOnTab(10001L, "user123", R.id.action_mine);
        Drive.click(main, "拳馆申请");
        ApplyQGActivity form = Drive.next(main, ApplyQGActivity.class);
        // An empty form stops at the required fields.
        form.findViewById(R.id.bt_apply).performClick();
        assertEquals("请填写拳馆名称、地址、联系人和电话", ShadowToast.getTextOfLatestToast());

        // A unique hall name keeps the lookup to this run's application.
        String name = "Lakeside Hall " + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_addr)).setText("3 Willow Lane");
        ((EditText) form.findViewById(R.id.et_contact)).setText("Li");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000009");
        ((EditText) form.findViewById(R.id.et_message)).setText("Mornings");
        // Two pictures go in the gallery; the photo strip ends with both and the licence strip
        // with one.
        gallery(form, "hall-1.jpg", "hall-2.jpg");
        addPictures(form.findViewById(R.id.rv_photos));
        addPictures(form.findViewById(R.id.rv_licence));
        form.findViewById(R.id.bt_apply).performClick();
        Waits.until(() -> server.state.find("pavilions", "pavilionName", name) != null);
        Rec hall = server.state.find("pavilions", "pavilionName", name);
        // A new hall application starts unaudited, with audit "0".
        assertEquals("0", hall.s("audit"));
        assertEquals(2, com.obrivex.www.taiji.common.GsonUtils.fromJsonList(hall.s("pavImage"), String.class).size());
        assertEquals(1, com.obrivex.www.taiji.common.GsonUtils.fromJsonList(hall.s("busImage"), String.class).size());
        Waits.until(form::isFinishing);
    }
}
