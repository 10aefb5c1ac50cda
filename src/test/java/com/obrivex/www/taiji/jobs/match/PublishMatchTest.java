/*
 * Drives the admin's publishing screens in Robolectric against the test server. Each test signs in
 * as user 10000, opens an item of the matches tab's menu, fills the form and submits, then polls
 * server.state until the record appears. The helpers chain in a fixed order: picked puts a file in
 * the picker folder before the form opens, editText runs the separate text editor and hands its
 * result back by hand, and form combines both for the forms that have a title and description.
 * Titles end in System.nanoTime so a lookup by title finds only the record this run made.
 */
package com.obrivex.www.taiji.jobs.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.NetMatchActivity;
import com.obrivex.www.taiji.ui.activity.NetPublishGameActivity;
import com.obrivex.www.taiji.ui.activity.PublishGameActivity;
import com.obrivex.www.taiji.ui.activity.PublishMatchVideoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Rec;

/** The administrator publishes offline matches, their videos and online contests (menu of the matches tab). */
public class PublishMatchTest extends AppTest {

    /** Puts a file into the picker's folder (what the user would pick) and returns it. */
    static File picked(String name) throws Exception {
        // Grants the permissions on the shadow application so the app's runtime permission checks
        // pass when it reads the picker folder or opens the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dir = PictureSelector.getPickerDir(RuntimeEnvironment.getApplication());
        // The folder may not exist yet; mkdirs returns false when it already does, and that result
        // is ignored.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds 2048 zero bytes, which are not decodable media, so its frame is
            // registered on the retriever shadow below instead of being decoded.
            out.write(new byte[2048]);
        }
        // the first frame the device's decoder gives (the screens take it at 4 µs)
        ShadowMediaMetadataRetriever.addFrame(file.getPath(), 4, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        return file;
    }

    /** Opens the text editor from the view, types text, confirms, and hands its answer back. */
    static void editText(Activity screen, View opener, String text) throws Exception {
        Drive.click(opener);
        // Drive.started returns the intent the screen launched, and Drive.open builds the editor
        // activity from it, so the same intent can later be matched in receiveResult.
        Intent started = Drive.started(screen);
        Activity editor = Drive.open(started);
        ((EditText) editor.findViewById(R.id.editText2)).setText(text);
        Drive.click(editor.findViewById(R.id.tv_title_right));
        // Only a finishing editor has a result to hand back, so this must hold before the result
        // is read.
        assertTrue(editor.isFinishing());
        // Robolectric does not deliver activity results on its own; this passes the editor's code
        // and intent to the screen's onActivityResult.
        shadowOf(screen).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Runs posted work so the screen's views show the returned text before the caller reads
        // them.
        Drive.idle();
    }

    /**
     * Opens the date dialog from the given view and confirms with "确定", keeping whatever date the
     * dialog already shows.
     */
    static void pickDate(Activity screen, int view) throws Exception {
        Drive.click(screen.findViewById(view));
        Drive.click(Drive.dialogRoot(), "确定");
    }

    /** Waits until the latest toast says text. */
    static void shows(String text) throws Exception {
        Waits.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Signs in as the admin on the R.id.action_piaoquan tab, clicks the options menu item and
     * returns the activity that click started.
     */
    static Activity fromMenu(int item) throws Exception {
        MainActivity main = Drive.startOnTab(10000L, "admin123", R.id.action_piaoquan);
        shadowOf(main).clickMenuItem(item);
        return Drive.next(main);
    }

    /** The form of the admin's menu item, a picture to pick, its title typed and its description written. */
    private static <T extends Activity> T form(int item, Class<T> type, String picture, String title, String desc)
            throws Exception {
        // The picture goes into the folder before the form starts, so it is there when an image
        // slot is tapped.
        picked(picture);
        T form = type.cast(fromMenu(item));
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        editText(form, form.findViewById(R.id.tv_desc), desc);
        // Confirms that the editor's result reached the form's description view.
        assertEquals(desc, ((TextView) form.findViewById(R.id.tv_desc)).getText().toString());
        return form;
    }

    @Test
    public void theAdminPublishesAnOfflineMatch() throws Exception {
        String title = "Autumn Open " + System.nanoTime();
        PublishGameActivity form = form(R.id.publish, PublishGameActivity.class, "poster.jpg", title,
                "Forms and push hands for all ages");
        // The offline form has three image slots and all are tapped; the contest form below taps
        // only iv1.
        for (int picture : new int[]{R.id.iv1, R.id.iv2, R.id.iv3}) {
            Drive.click(form.findViewById(picture));
        }
        for (int date : new int[]{R.id.tv_start_time, R.id.tv_end_time, R.id.tv_game_start_time, R.id.tv_game_end_time}) {
            pickDate(form, date);
        }
        ((EditText) form.findViewById(R.id.et_project)).setText("[{\"item\":\"Forms\",\"price\":50}]");
        ((EditText) form.findViewById(R.id.tv_chargeDetail)).setText("Entry 50 yuan");
        ((EditText) form.findViewById(R.id.tv_chargeList)).setText("[{\"item\":\"Entry fee\",\"price\":50,\"must\":1}]");
        // Submitting uploads the picture and posts the form asynchronously, so the checks that
        // follow poll instead of reading at once.
        Drive.click(form, "提交");
        Waits.until(() -> server.state.find("matches", "title", title) != null);
        // Looked up again because the lambda above cannot hand the found record out.
        Rec match = server.state.find("matches", "title", title);
        assertEquals("Forms and push hands for all ages", match.s("desc"));
        // The cover is stored under the "/match/taijidao_" upload path, not under the local file
        // name.
        assertTrue(match.s("coverImg").contains("/match/taijidao_"));
        // The form closes itself only after a successful submit.
        Waits.until(form::isFinishing);
    }

    @Test
    public void theAdminPublishesAMatchVideo() throws Exception {
        // picked also registers the 4 µs frame, which the video form uses for its cover.
        File video = picked("final.mp4");
        PublishMatchVideoActivity form = (PublishMatchVideoActivity) fromMenu(R.id.publish_video);
        String title = "Final round " + System.nanoTime();
        ((EditText) form.findViewById(R.id.et_title)).setText(title);
        ((EditText) form.findViewById(R.id.et_content)).setText("The adult forms final");
        ((EditText) form.findViewById(R.id.et_matchId)).setText("6001");
        ((EditText) form.findViewById(R.id.et_name)).setText("Zhang");
        ((EditText) form.findViewById(R.id.et_temp)).setText("Yang club");
        Drive.click(form.findViewById(R.id.bt_onclick));
        Drive.click(form.findViewById(R.id.bt_commit));
        Waits.until(() -> server.state.find("matchVideos", "title", title) != null);
        Rec v = server.state.find("matchVideos", "title", title);
        assertEquals("Yang club", v.s("team"));
        assertTrue(v.s("coverImg").contains("taijidao_"));
        // The video address must be set and differ from the local path, showing it was replaced
        // after upload.
        assertTrue(!v.s("videoUrl").isEmpty() && !v.s("videoUrl").equals(video.getPath()));
    }

    @Test
    public void theAdminCreatesAContest() throws Exception {
        String title = "Summer Online Cup " + System.nanoTime();
        NetPublishGameActivity form = form(R.id.publish_net, NetPublishGameActivity.class, "cover.jpg", title,
                "Send one routine");
        Drive.click(form.findViewById(R.id.iv1));
        // Seven date fields: the four shared with the offline form plus the two piao fields and
        // the publish time.
        for (int date : new int[]{R.id.tv_start_time, R.id.tv_end_time, R.id.tv_game_start_time, R.id.tv_game_end_time,
                R.id.tv_piao_start_time, R.id.tv_piao_end_time, R.id.tv_publish_time}) {
            pickDate(form, date);
        }
        RecyclerView rows = form.findViewById(R.id.recycle_view);
        // The add button is the first child of the first child of the adapter's footer layout;
        // changing that footer's view tree breaks this lookup.
        View add = ((ViewGroup) ((BaseQuickAdapter) rows.getAdapter()).getFooterLayout().getChildAt(0)).getChildAt(0);
        Drive.click(add);
        // The add tap opens a window whose "文字" entry leads to the same editor round trip as the
        // description.
        editText(form, Drive.find(Drive.topWindow(), "文字"), "At most six minutes.");
        Drive.waitFor(form, "At most six minutes.");
        Drive.click(form, "提交");
        Waits.until(() -> server.state.find("netMatches", "title", title) != null);
        Rec contest = server.state.find("netMatches", "title", title);
        // Each entry of contents is stored as a map, and the typed text sits under its "content"
        // key.
        assertEquals("At most six minutes.", ((java.util.Map<?, ?>) contest.list("contents").get(0)).get("content"));
        assertTrue(contest.s("cover").contains("/match/taijidao_"));
    }

    @Test
    public void theAdminEditsAContest() throws Exception {
        String id;
        // Holds the lock on server.state across newId and insert, so the two steps run as one for
        // any other code that locks the same object.
        synchronized (server.state) {
            id = server.state.newId();
            server.state.insert("netMatches", Rec.of("matchId", id, "title", "To edit " + id, "desc", "", "cover",
                    "http://image.example/c.jpg", "contributeStart", "2019-03-01 00:00:00", "contributeEnd",
                    "2030-06-01 00:00:00", "gradeStart", "2019-03-01 00:00:00", "gradeEnd", "2030-06-10 00:00:00",
                    "voteStart", "2019-03-01 00:00:00", "voteEnd", "2030-06-20 00:00:00", "publish", "Association",
                    "tjd", "10000", "createtime", "2029-12-01 08:00:00", "fee", 0.0));
        }
        MainActivity main = Drive.startOnTab(10000L, "admin123", R.id.action_piaoquan);
        Drive.click(main, "To edit " + id);
        NetMatchActivity contest = (NetMatchActivity) Drive.next(main);
        // Waiting for the contribution end value proves the detail screen loaded the inserted
        // record.
        Drive.waitFor(contest, "2030-06-01");
        Drive.click(contest, "修改");
        NetPublishGameActivity form = (NetPublishGameActivity) Drive.next(contest);
        // The edit form opens filled with the stored title.
        assertEquals("To edit " + id, ((EditText) form.findViewById(R.id.et_title)).getText().toString());
        ((EditText) form.findViewById(R.id.et_title)).setText("Edited " + id);
        editText(form, form.findViewById(R.id.tv_desc), "New rules");
        Drive.click(form, "提交");
        // Polls by matchId, since the title is the very field being changed.
        Waits.until(() -> ("Edited " + id).equals(server.state.find("netMatches", "matchId", id).s("title")));
        // No picture was picked while editing, so the stored cover address must stay unchanged.
        assertEquals("http://image.example/c.jpg", server.state.find("netMatches", "matchId", id).s("cover"));
    }

    @Test
    public void thePublishFormsCheckTheirFields() throws Exception {
        PublishGameActivity form = (PublishGameActivity) fromMenu(R.id.publish);
        Drive.click(form, "提交");
        // With title and description empty, the first check to fail is this message.
        shows("请输入标题或者简介");
        ((EditText) form.findViewById(R.id.et_title)).setText("Untitled");
        editText(form, form.findViewById(R.id.tv_desc), "Some text");
        Drive.click(form, "提交");
        // Once title and description are set, the next check to fail is the missing picture.
        shows("请上传图片");
        // Closes the offline form before the app is started again for the contest form.
        form.finish();

        MainActivity main = Drive.startOnTab(10000L, "admin123", R.id.action_piaoquan);
        shadowOf(main).clickMenuItem(R.id.publish_net);
        NetPublishGameActivity net = (NetPublishGameActivity) Drive.next(main);
        ((EditText) net.findViewById(R.id.et_title)).setText("Untitled");
        editText(net, net.findViewById(R.id.tv_desc), "Some text");
        Drive.click(net, "提交");
        shows("请上传图片");
        picked("cover.jpg");
        Drive.click(net.findViewById(R.id.iv1));
        Drive.click(net, "提交");
        // With a picture in place, the contest form next refuses because no date was chosen.
        shows("请选择时间");
    }
}
