/*
 * Drives the article editor through Robolectric as account 10000. One test walks the editor's
 * validation toasts, one edits and deletes a seeded article, and one writes and publishes a new
 * article with text, picture and video paragraphs. Each test starts with Drive.start, follows
 * every newly started screen with Drive.next, and reads the outcome back from the server.state
 * records. The helpers pick, type, publish and addParagraph carry out the file picker, the text
 * editor screen, the preview-and-confirm step and the paragraph popup.
 */
package com.obrivex.www.taiji.jobs.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.NewsViewActivity;
import com.obrivex.www.taiji.presenter.activity.WriteNewsActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import server.Rec;
import server.State;

/** An administrator's articles: the editor's checks, writing one, editing one and deleting it. */
public class ArticleTest extends AppTest {

    @Test
    public void anArticleNeedsATitleACoverASourceAndABoard() throws Exception {
        // Storage permissions are granted first so the cover picker can read the folder that pick
        // writes into.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Drive.start(10000L, "admin123");
        main.findViewById(R.id.bt_add).performClick();
        Drive.click(Drive.topWindow(), "发送资讯");
        Activity write = Drive.next(main);
        assertEquals(WriteNewsActivity.class, write.getClass());
        // With nothing filled in, publish stops at the first missing field. Each later click
        // follows the filling of one more field, so the toasts arrive in the order title, cover,
        // source, board.
        write.findViewById(R.id.tv_title_right).performClick();
        Drive.toast("为你的文章起一个标题吧");
        // Tapping the title hint starts the text editor screen, which type then fills and returns.
        Drive.click(write, "点击输入标题");
        type(write, "Winter camp");
        write.findViewById(R.id.tv_title_right).performClick();
        Drive.toast("为你的文章选一个封面吧");
        // The picture is written before the picker opens, so the album choice below has a file to
        // return.
        pick(PictureSelector.getPickerDir(write), "cover.jpg");
        Drive.click(write, "更换封面");
        Drive.click(Drive.dialogRoot(), "从相册选择");
        write.findViewById(R.id.tv_title_right).performClick();
        Drive.toast("请填写来源");
        ((EditText) write.findViewById(R.id.tv_title_source)).setText("Association");
        write.findViewById(R.id.tv_title_right).performClick();
        Drive.toast("请选择板块");
        // Even with the source filled, the missing board keeps the preview screen from being
        // started.
        assertNull(shadowOf(write).getNextStartedActivity());
    }

    @Test
    public void editAndDeleteMyArticle() throws Exception {
        // A fresh id in both newsId and title lets the search below match only this article. tjd
        // 10000 is the account Drive.start uses, and "#NBSP" fills each paragraph field that has
        // no value.
        String id = server.state.newId();
        server.state.insert("news", Rec.of("newsId", id, "tjd", "10000", "title", "Summer camp " + id,
                "source", "Association", "type", "新闻头条", "cover", "http://image.media.example/news/camp.jpg",
                "push", 0L, "re", "0", "gameId", "", "createTime", State.now(), "contents",
                Arrays.asList(Rec.of("content", "Camp opens in July.", "imageUrl", "#NBSP", "videoUrl", "#NBSP"),
                        Rec.of("content", "#NBSP", "imageUrl", "http://image.media.example/news/camp-shot.jpg",
                                "videoUrl", "http://video.media.example/news/camp.mp4"))));
        MainActivity main = Drive.start(10000L, "admin123");
        main.findViewById(R.id.bt_search).performClick();
        Activity search = Drive.next(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("Summer camp " + id);
        search.findViewById(R.id.tv_search).performClick();
        Drive.waitFor(search.findViewById(R.id.recycle_view), "Summer camp " + id);
        // The title carries the unique id, so the single result is row 0.
        Drive.clickRow(search.findViewById(R.id.recycle_view), 0);
        Activity news = Drive.next(search);
        Drive.waitFor(news, "Camp opens in July.");

        // Edit is reached from the open article's menu, and the editor opens already holding the
        // seeded paragraph text.
        shadowOf(news).clickMenuItem(R.id.edit_news);
        Activity write = Drive.next(news);
        Drive.waitFor(write, "Camp opens in July.");
        // Ticking push changes the seeded push value of 0, which must read 1 once saved.
        Drive.click(write.findViewById(R.id.rb_push));
        publish(write);
        Rec saved = server.state.find("news", "newsId", id);
        // saved is looked up only once, so this wait ends only if the server updates that same
        // record in place.
        Waits.until(() -> saved.l("push") == 1);
        assertEquals("Camp opens in July.", ((Rec) saved.list("contents").get(0)).s("content"));
        // The untouched video paragraph keeps its seeded URL through the edit.
        assertEquals("http://video.media.example/news/camp.mp4", ((Rec) saved.list("contents").get(1)).s("videoUrl"));

        // The article screen still exists after the editor publishes, so its menu can delete the
        // record. Drive.confirm accepts the confirmation dialog.
        shadowOf(news).clickMenuItem(R.id.delete_news);
        Drive.confirm(news);
        Waits.until(() -> server.state.find("news", "newsId", id) == null);
        assertNull(server.state.find("news", "newsId", id));
    }

    @Test
    public void writeAnArticleWithAPictureAndAVideoAndPublishIt() throws Exception {
        // CAMERA is granted here besides storage, ahead of the picture and video paragraphs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = Drive.start(10000L, "admin123");
        main.findViewById(R.id.bt_add).performClick();
        Drive.click(Drive.topWindow(), "发送资讯");
        Activity write = Drive.next(main);
        File dir = PictureSelector.getPickerDir(write);
        // The video's path is kept because the metadata below is keyed to it.
        String video = pick(dir, "kata.mp4");
        pick(dir, "cover.jpg");
        // what the device's decoder reads of the video: its size, length and first frame
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "4");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "4");
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        // The only frame sits at time 0, matching the zero duration.
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));

        String title = "Autumn seminar " + server.state.newId();
        Drive.click(write, "点击输入标题");
        type(write, title);
        Drive.click(write, "更换封面");
        Drive.click(Drive.dialogRoot(), "从相册选择");
        Drive.click(write, "选择板块");
        // a board no tab lists, so that the headline list others read keeps its order
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        ((EditText) write.findViewById(R.id.tv_title_source)).setText("Association");
        addParagraph(write, "文字");
        type(write, "Seminar opens in October.");
        addParagraph(write, "相册");
        Drive.click(Drive.dialogRoot(), "从相册选择");
        addParagraph(write, "相册");
        Drive.click(Drive.dialogRoot(), "选择视频");
        publish(write);

        Rec saved = server.state.find("news", "title", title);
        // Item 4 of the board list is saved under this type.
        assertEquals("新闻头条热点", saved.s("type"));
        // The saved cover is an uploaded URL under /news/, named taijidao_ plus digits, not the
        // local cover.jpg.
        assertTrue(saved.s("cover").matches("http://\\S+/news/taijidao_\\d+\\.jpg"));
        List<?> contents = saved.list("contents");
        // The three paragraphs are the text, the album picture and the video. The picture
        // paragraph's videoUrl holds the "#NBSP" empty marker.
        assertEquals(3, contents.size());
        assertEquals("Seminar opens in October.", ((Rec) contents.get(0)).s("content"));
        assertTrue(((Rec) contents.get(1)).s("imageUrl").matches("http://\\S+/news/taijidao_\\d+\\.jpg"));
        assertEquals("#NBSP", ((Rec) contents.get(1)).s("videoUrl"));
        // The video paragraph also carries an http image URL, which is checked only by its prefix.
        assertTrue(((Rec) contents.get(2)).s("imageUrl").startsWith("http://"));
        assertTrue(((Rec) contents.get(2)).s("videoUrl").matches("http://\\S+/news/taijidao_\\d+\\.mp4"));
    }

    /** The write screen's title button opens the preview, whose title button publishes, confirmed. */
    private static void publish(Activity write) throws Exception {
        // The first click leaves the editor for NewsViewActivity. Publishing happens only from the
        // preview, after its dialog is confirmed.
        write.findViewById(R.id.tv_title_right).performClick();
        NewsViewActivity preview = Drive.next(write, NewsViewActivity.class);
        preview.findViewById(R.id.tv_title_right).performClick();
        Drive.confirm(preview);
    }

    /** A file in the picker's folder. */
    private static String pick(File dir, String name) throws Exception {
        // Writes 2048 zero bytes so the file exists with a non-zero length. The try block closes
        // the stream before the path is returned.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[2048]);
        }
        return new File(dir, name).getPath();
    }

    /** Types text into the text editor the screen started and returns it, as its 完成 does. */
    private static void type(Activity from, String text) throws Exception {
        // The caller must have just started the editor screen. Its intent is reused to hand the
        // result back.
        Intent intent = Drive.started(from);
        Activity editor = Drive.open(intent);
        ((EditText) editor.findViewById(R.id.editText2)).setText(text);
        editor.findViewById(R.id.tv_title_right).performClick();
        // The editor's result code and intent are delivered to the caller through receiveResult.
        // Drive.idle then lets the caller's result handling run before the next step.
        shadowOf(from).receiveResult(intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Drive.idle();
    }

    /** The "+" under the paragraphs, then the popup's entry. */
    private static void addParagraph(Activity write, String entry) throws Exception {
        // rv_diary holds the paragraphs. The "+" is the first child of the first child of the
        // adapter's footer layout, so any change to that footer's nesting breaks this lookup.
        RecyclerView list = write.findViewById(R.id.rv_diary);
        ViewGroup footer = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout();
        Drive.click(((ViewGroup) footer.getChildAt(0)).getChildAt(0));
        // The entry label picks the paragraph kind from the popup shown in the top window.
        Drive.click(Drive.topWindow(), entry);
    }
}
