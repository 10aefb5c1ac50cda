/*
 * Tests the shared screens: the web page (progress bar, link handling, JavaScript alerts,
 * closing), the text page, the single-image and gallery viewers, and the full-screen text editor
 * that returns its text to WriteNewsActivity as an activity result. Most screens are opened from a
 * plain AppCompatActivity host, rebuilt before each test, through Navigator or the activities' own
 * open methods. Each opened screen is picked up with Drive.next. The title and back helpers read
 * and tap the SmartToolbar those screens use. The editor tests hand the result back to the writer
 * by hand with receiveResult.
 */
package com.obrivex.www.taiji.jobs.shared;

import static com.obrivex.www.taiji.Drive.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.common.Navigator;
import com.obrivex.www.taiji.jobs.account.Accounts;
import com.obrivex.www.taiji.jobs.account.MainTest;
import com.obrivex.www.taiji.presenter.activity.EditTextActivity;
import com.obrivex.www.taiji.presenter.activity.PhotoActivity;
import com.obrivex.www.taiji.presenter.activity.PicLookUpActivity;
import com.obrivex.www.taiji.presenter.activity.WriteNewsActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.TextActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;
import com.obrivex.www.taiji.weidget.SmartToolbar;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The shared pages: web and text pages, one image and a gallery, and the full-screen text editor. */
public class PagesTest extends AppTest {

    /**
     * The screen that launches the page under test. It is a bare AppCompatActivity, so no app
     * logic of its own runs.
     */
    private Activity host;

    @Before
    public void openHost() throws Exception {
        // setup() takes the host through create, start and resume, so it can start other
        // activities.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static String title(Activity screen) {
        // Reads the title TextView tv_custom_title inside the screen's toolbar.
        return ((TextView) screen.findViewById(R.id.tv_custom_title)).getText().toString();
    }

    /** Taps the toolbar's navigation (back) button. */
    private static void back(Activity screen) {
        SmartToolbar bar = screen.findViewById(R.id.toolbar);
        // The first ImageButton child of the toolbar is taken as its navigation button. If there
        // is none, the helper fails with an AssertionError.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                bar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void webPageLoadsShowsProgressAndAlertsAndCloses() throws Exception {
        String url = server.baseUrl() + "/match/getAchievement?matchId=6001";
        // The title argument is empty, and the page still shows the "太极道" asserted below.
        Navigator.openWeb(host, url, "");
        WebViewActivity web = Drive.next(host, WebViewActivity.class);
        assertEquals("太极道", title(web));
        WebView page = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        ProgressBar bar = web.findViewById(R.id.progress_bar);
        // The shadow exposes the clients the activity installed. The test calls their callbacks in
        // the order a real load makes them: start, progress at 60, finish. The bar is visible at
        // 60 and gone after the finish.
        shadow.getWebViewClient().onPageStarted(page, url, null);
        shadow.getWebChromeClient().onProgressChanged(page, 60);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(60, bar.getProgress());
        shadow.getWebViewClient().onPageFinished(page, url);
        assertEquals(View.GONE, bar.getVisibility());
        // A true return means the client takes over the link, so the WebView does not load it
        // itself.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, "http://www.google.com/"));

        boolean[] confirmed = {false};
        // The receiver runs when the JsResult is completed. The flag being true right after
        // onJsAlert shows the client completed the result at once, while still showing its own
        // AlertDialog with the message.
        JsResult result = new JsResult(done -> confirmed[0] = true);
        assertTrue(shadow.getWebChromeClient().onJsAlert(page, url, "Scores are final", result));
        assertTrue(confirmed[0]);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("Scores are final", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());

        // Tapping the toolbar's navigation button finishes the web page.
        back(web);
        assertTrue(web.isFinishing());
    }

    @Test
    public void textPageShowsItsTextUnderItsTitle() throws Exception {
        Navigator.openText(host, "Teams of 3 to 8 enter.", "团队报名");
        TextActivity text = Drive.next(host, TextActivity.class);
        assertEquals("团队报名", title(text));
        assertEquals("Teams of 3 to 8 enter.", ((TextView) text.findViewById(R.id.tv_content)).getText().toString());

        // With a null title the page falls back to "赛事详情". Drive.next(host) without a class takes
        // the next screen the host started.
        Navigator.openText(host, "", null);
        assertEquals("赛事详情", title(Drive.next(host)));
    }

    @Test
    public void oneImageClosesOnTapAndTheGalleryCountsItsPictures() throws Exception {
        PhotoActivity.open(host, server.baseUrl() + "/files/avatar.png");
        PhotoActivity photo = Drive.next(host, PhotoActivity.class);
        // Tapping the image finishes the single-image screen.
        photo.findViewById(R.id.iv_image).performClick();
        assertTrue(photo.isFinishing());

        ArrayList<String> images = new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png"));
        // Index 1 is the second of three pictures, so the counter reads "2/3". Moving the pager to
        // item 2 makes it "3/3", which shows the counter is one-based.
        PicLookUpActivity.open(host, images, 1);
        PicLookUpActivity gallery = Drive.next(host, PicLookUpActivity.class);
        TextView index = gallery.findViewById(R.id.tv_index);
        assertEquals("2/3", index.getText().toString());
        ((ViewPager) gallery.findViewById(R.id.view_pager)).setCurrentItem(2);
        // idle() lets the pager's page-change work run before the counter is read again.
        idle();
        assertEquals("3/3", index.getText().toString());
    }

    @Test
    public void galleryWithoutAnIndexCloses() throws Exception {
        // This intent has the image list but no index extra, and the gallery finishes itself
        // during setup.
        Intent noIndex = new Intent(host, PicLookUpActivity.class)
                .putStringArrayListExtra("image", new ArrayList<>(Arrays.asList("file:///a.png")));
        PicLookUpActivity gallery = Robolectric.buildActivity(PicLookUpActivity.class, noIndex).setup().get();
        assertTrue(gallery.isFinishing());
    }

    /** Home tab (the administrator sees its +): + → 发资讯 opens the article editor; its title goes through the text editor and back. */
    @Test
    public void editorHandsItsTextBackToTheScreenThatAsked() throws Exception {
        // The administrator account "10000" is the one that sees the + button on the Home tab.
        MainActivity main = MainTest.openMain("10000", "admin123");
        main.findViewById(R.id.bt_add).performClick();
        // The + button shows a PopupWindow, found through the application shadow as the latest
        // popup. Its "发资讯" entry opens the article writer.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_send_news).performClick();
        WriteNewsActivity writer = Drive.next(main, WriteNewsActivity.class);
        TextView head = writer.findViewById(R.id.tv_title_head);
        head.performClick();
        // Tapping the title starts the editor for a result. The recorded intent both opens the
        // editor and is later used to match the result back to the request.
        Intent ask = shadowOf(writer).getNextStartedActivityForResult().intent;
        EditTextActivity editor = (EditTextActivity) Drive.open(ask);
        ((EditText) editor.findViewById(R.id.editText2)).setText("Morning practice by the lake");
        // The right-hand title action saves the text and finishes the editor.
        editor.findViewById(R.id.tv_title_right).performClick();
        assertTrue(editor.isFinishing());
        // Robolectric does not route results between activities, so receiveResult delivers the
        // editor's result code and data to the writer's onActivityResult.
        shadowOf(writer).receiveResult(ask, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Morning practice by the lake", head.getText().toString());
    }

    @Test
    public void leavingTheEditorByBackKeepsTheText() throws Exception {
        WriteNewsActivity writer = (WriteNewsActivity) Drive.open(new Intent(host, WriteNewsActivity.class));
        TextView head = writer.findViewById(R.id.tv_title_head);
        String before = head.getText().toString();
        head.performClick();
        Intent ask = shadowOf(writer).getNextStartedActivityForResult().intent;
        EditTextActivity editor = (EditTextActivity) Drive.open(ask);
        ((EditText) editor.findViewById(R.id.editText2)).setText("Not kept");
        // Leaving by back finishes the editor without the save action. After the result is
        // delivered, the title keeps its earlier text and the writer stays open.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        shadowOf(writer).receiveResult(ask, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals(before, head.getText().toString());
        assertFalse(writer.isFinishing());
    }
}
