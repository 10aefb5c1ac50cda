/*
 * Drives the offline match screens under Robolectric and checks both what they show and what the
 * test server's records hold afterwards. Most tests start from openMatch, which logs in on the
 * matches tab, opens the seeded match and waits for its registration-time label before returning.
 * The entry test calls photoInThePicker before anything else, then uses entryForm to fill the
 * form, and walks from the form to the pay screen and the bill. resultsPage fetches the URL a
 * results WebView was given and is also used by the online match tests. Tests that seed records
 * hold server.state's lock while inserting them, and then poll the state with Waits.until until
 * the app's requests have landed.
 */
package com.obrivex.www.taiji.jobs.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.common.ApiConstants;
import com.obrivex.www.taiji.ui.activity.ApplyCompetitionActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.MatchBillActivity;
import com.obrivex.www.taiji.ui.activity.MatchInfoActivity;
import com.obrivex.www.taiji.ui.activity.MatchNewsActivity;
import com.obrivex.www.taiji.ui.activity.MatchPayActivity;
import com.obrivex.www.taiji.ui.activity.TextActivity;
import com.obrivex.www.taiji.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import server.Rec;

/** Offline matches (线下大赛): the list, a match's pages, entering and paying, orders, videos. */
public class OfflineMatchTest extends AppTest {

    /** Logs in as tjd and opens the seeded offline match from the matches tab. */
    static MatchInfoActivity openMatch(long tjd, String password) throws Exception {
        // Starting on the matches tab puts the offline match list one click away.
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_piaoquan);
        Drive.click(main, "线下大赛");
        Drive.click(main, "Spring Taiji Tournament");
        MatchInfoActivity info = (MatchInfoActivity) Drive.next(main);
        // Waiting for this label means the match details have loaded, so callers can look up views
        // on the info screen straight away.
        Drive.waitFor(info, "报名时间：");
        return info;
    }

    @Test
    public void browseMatchesAndOpenOne() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        // This date and status come from the seeded match, so they prove the details screen shows
        // the server's data.
        assertNotNull(Drive.find(Drive.root(info), "2030-04-10 00:00:00"));
        assertNotNull(Drive.find(Drive.root(info), "进行中"));
    }

    @Test
    public void readNewsDetailsTeamRulesAndResults() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Drive.click(info, "赛事新闻");
        Activity news = Drive.next(info, MatchNewsActivity.class);
        Drive.waitFor(news, "Spring tournament announced");

        // The details text is opened through the tv_match view by id rather than by a label.
        Drive.click(info.findViewById(R.id.tv_match));
        Activity details = Drive.next(info, TextActivity.class);
        Drive.waitFor(details, "Open offline tournament");

        Drive.click(info, "团队报名");
        Drive.waitFor(Drive.next(info), "Teams of 3 to 8 enter through their leader.");

        Drive.click(info.findViewById(R.id.iv_grade));
        // The results tile is checked through the intent it starts: the class must be
        // WebViewActivity and the URL extra msg1 must carry the seeded match id.
        Intent results = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(ApiConstants.baseUrl + "match/getAchievement?matchId=6001", results.getStringExtra("msg1"));
        // Opening the intent and fetching the page checks that the server returns real result rows
        // for the match, not just that the URL is right.
        assertTrue(resultsPage(Drive.open(results)).contains("<td>Wang</td><td>Forms</td><td>Adult</td>"));
    }

    /** The page results' WebView loads, fetched as a WebView would; it must answer 200. */
    static String resultsPage(Activity results) throws Exception {
        // The URL is the one the shadow WebView last recorded as loaded, so Robolectric does not
        // need to render anything.
        String url = shadowOf((WebView) results.findViewById(R.id.web_view)).getLastLoadedUrl();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // A non-200 answer fails here, before any body is read.
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // With the \A delimiter, Scanner returns the whole stream as one token; an empty body
            // would make next() throw instead of returning an empty string.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Fills the entry form (name, ID, phone, address, weight, one item, a group, a team role). */
    private static ApplyCompetitionActivity entryForm(MatchInfoActivity info) throws Exception {
        // iv_apply opens the form; every later step assumes the next activity is an
        // ApplyCompetitionActivity.
        Drive.click(info.findViewById(R.id.iv_apply));
        ApplyCompetitionActivity form = (ApplyCompetitionActivity) Drive.next(info);
        ((EditText) form.findViewById(R.id.et_username)).setText("Li Ming");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("330102199005201234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_address)).setText("1 Lake Road");
        ((EditText) form.findViewById(R.id.et_weight)).setText("65");
        ((EditText) form.findViewById(R.id.et_type)).setText("Chen 18 forms");
        // The item dialog is multi-choice, so the first item is ticked and then confirmed with the
        // positive button.
        Drive.click(form.findViewById(R.id.ll_match_events));
        AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(items).clickOnItem(0);
        Drive.click(items.getButton(DialogInterface.BUTTON_POSITIVE));
        Drive.click(form.findViewById(R.id.ll_groups));
        // The group dialog applies the second item as soon as it is clicked, so it has no confirm
        // step.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Drive.click(form.findViewById(R.id.ll_identity));
        AlertDialog roles = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(roles).clickOnItem(1);
        Drive.click(roles.getButton(DialogInterface.BUTTON_POSITIVE));
        // Letting the main looper run lets the dialogs close and their choices reach the form's
        // labels before the caller checks them.
        Drive.idle();
        return form;
    }

    /**
     * Grants both storage permissions and writes a small four-byte file, id.jpg, into the app's
     * external picker folder.
     */
    private static void photoInThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(app.getExternalFilesDir("picker"), "id.jpg");
        // The picker folder may not exist yet, and FileOutputStream would fail without its parent
        // directory.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    @Test
    public void enterTheMatchAndPayByWechatLeavesItUnpaid() throws Exception {
        // The picked file has to exist before the pay screen's three ID-photo taps.
        photoInThePicker();
        MatchInfoActivity info = openMatch(10001L, "user123");
        ApplyCompetitionActivity form = entryForm(info);
        // These labels are the choices entryForm made in its item, group and role dialogs.
        Drive.waitFor(form, "Forms");
        Drive.waitFor(form, "Youth");
        Drive.waitFor(form, "领队");
        Drive.click(form, "下一步");
        MatchPayActivity pay = (MatchPayActivity) Drive.next(form);
        Drive.waitFor(pay, "Entry 50 yuan per item");
        Drive.click(pay.findViewById(R.id.iv_id_front));
        Drive.click(pay.findViewById(R.id.iv_id_back));
        Drive.click(pay.findViewById(R.id.iv_id_photo));
        Drive.idle();
        Drive.click(pay, "Lunch");
        Drive.click(pay.findViewById(R.id.cb_agree));
        Drive.click(pay, "下一步");
        MatchBillActivity bill = (MatchBillActivity) Drive.next(pay);
        Drive.waitFor(bill, "70");
        // Counting this user's entries first lets the test spot the one this run adds, even if
        // earlier tests added entries too.
        int before = server.state.where("matchEntries", "tjd", "10001").size();
        Drive.click(bill.findViewById(R.id.tv_submit));
        Drive.idle();
        // WeChat payment is chosen from the dialog that appears after submit.
        Drive.click(Drive.dialogRoot(), "微信支付");
        Waits.until(() -> server.state.where("matchEntries", "tjd", "10001").size() == before + 1);
        // The new entry is read at index before, so this relies on where listing matches in
        // insertion order.
        Rec entry = server.state.where("matchEntries", "tjd", "10001").get(before);
        assertEquals("Li Ming", entry.s("name"));
        // The ID-front field must hold an uploaded path under /match/, showing the ID photos were
        // sent along with the entry.
        assertTrue(entry.s("IDCardFrond").contains("/match/taijidao_"));
        // The order is created with state 0, and it stays 0 because payment never completes.
        assertEquals("0", server.state.find("orders", "orderId", entry.s("orderId")).s("state"));
        assertEquals(70.0, server.state.find("orders", "orderId", entry.s("orderId")).d("amount"), 0.001);
        Waits.until(() -> "未安装微信，无法完成支付".equals(ShadowToast.getTextOfLatestToast()));
        // The bill stays open after the failed payment.
        assertTrue(!bill.isFinishing());
    }

    @Test
    public void theEntryFormChecksItsFields() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Drive.click(info.findViewById(R.id.iv_apply));
        ApplyCompetitionActivity form = (ApplyCompetitionActivity) Drive.next(info);
        Drive.click(form, "下一步");
        // On an empty form the username check is the first to fail.
        assertEquals(form.getString(R.string.please_input_username), ShadowToast.getTextOfLatestToast());
        // The empty form is closed so that entryForm can open a fresh one from the same info
        // screen.
        form.finish();

        form = entryForm(info);
        ((EditText) form.findViewById(R.id.et_id_card)).setText("12345");
        Drive.click(form, "下一步");
        assertEquals(form.getString(R.string.not_idcard), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_id_card)).setText("330102199005201234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        Drive.click(form, "下一步");
        assertEquals(form.getString(R.string.not_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        Drive.click(form, "下一步");
        MatchPayActivity pay = (MatchPayActivity) Drive.next(form);
        // With no ID photos chosen on the pay screen, its next step is refused with the photo
        // toast.
        Drive.click(pay, "下一步");
        assertEquals(pay.getString(R.string.please_select_id_photos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchMatchVideosLikeAssistAndSeeWhoLiked() throws Exception {
        // The coach logs in here, and the like check below is for 10002.
        MatchInfoActivity info = openMatch(10002L, "coach123");
        Drive.click(info, "比赛视频");
        Activity videos = Drive.next(info);
        Drive.click(videos, "Chen club");
        Activity video = Drive.next(videos);
        Drive.waitFor(video, "1个赞");
        Rec v = server.state.find("matchVideos", "videoId", "6201");
        // The assist count is read before the tap so the later wait can expect exactly one more.
        long assisted = v.l("clbc");
        Drive.click(video.findViewById(R.id.iv_zan));
        // This polls the same record object v, so it relies on the server updating that record in
        // place.
        Waits.until(() -> v.has("zans", "10002"));
        // An assist option must be selected before tv_zhuli sends it.
        Drive.click(video, "助力一");
        Drive.click(video.findViewById(R.id.tv_zhuli));
        Waits.until(() -> v.l("clbc") == assisted + 1);
        Drive.click(video.findViewById(R.id.ic_look_zan));
        Activity likers = Drive.next(video);
        // Both names must be listed, the seeded liker and the one who just liked.
        Drive.waitFor(likers, "Coach Wang");
        Drive.waitFor(likers, "Xiao Li");
    }

    @Test
    public void popularityAndExpertLectures() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Drive.click(info, "人气");
        Activity popularity = Drive.next(info);
        Drive.waitFor(popularity, "Chen club");
        // This second 人气 label is looked for on the popularity screen itself, not on the info
        // screen.
        Drive.waitFor(popularity, "人气");
        Drive.click(info, "专家讲座");
        Drive.waitFor(Drive.next(info), "Wang - Forms");
    }

    @Test
    public void chatWithTheOrganizingCommittee() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Drive.click(info, "联络委员会");
        // Only the chat intent is checked: its data must target 10000 and have a path ending in
        // /private.
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals("10000", chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.getData().getPath().endsWith("/private"));
    }

    @Test
    public void myEntryOrdersArePaidUnpaidCancelledAndTheAdminContacted() throws Exception {
        String paying;
        String cancelling;
        // Holding the state's lock keeps both seeded orders and their entries from being
        // interleaved with server requests.
        synchronized (server.state) {
            paying = order("Pay me");
            cancelling = order("Cancel me");
        }
        MainActivity main = Drive.startOnTab(10002L, "coach123", R.id.action_piaoquan);
        // The tab switch is made by clicking the bottom bar directly, then idling so the Mine tab
        // is shown before its tile is clicked.
        main.findViewById(R.id.action_mine).performClick();
        Drive.idle();
        Drive.click(main, "大赛订单");
        Activity orders = Drive.next(main);
        Drive.waitFor(orders, "Cancel me");
        View row = Drive.find(Drive.root(orders), "Cancel me");
        // Clicking 取消 inside the row's parent cancels this row's order and not another row's.
        Drive.click((View) row.getParent(), "取消");
        // Order state 2 is what a cancelled order must reach in the server state.
        Waits.until(() -> "2".equals(server.state.find("orders", "orderId", cancelling).s("state")));
        View payRow = Drive.find(Drive.root(orders), "Pay me");
        // tv_status1 in the Pay me row opens the payment dialog for that order.
        Drive.click(((View) payRow.getParent()).findViewById(R.id.tv_status1));
        // The toast count is taken first because the latest toast's text could already match from
        // an earlier step.
        int toasts = ShadowToast.shownToastCount();
        Drive.click(Drive.dialogRoot(), "微信支付");
        // with no WeChat app the payment is not made; the screen says so
        Waits.until(() -> ShadowToast.shownToastCount() > toasts);
        // The order stays at state 0 because no payment was made.
        assertEquals("0", server.state.find("orders", "orderId", paying).s("state"));
        Drive.click(orders, "联系管理员");
        assertEquals("10000", shadowOf(orders).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    /** An unpaid entry order of 10002 for the seeded match, under the entrant name. */
    private static String order(String name) {
        // The same id serves as the order id, its ref and the entry id, so each entry points at
        // its own order; callers must hold server.state's lock.
        String id = server.state.newId();
        server.state.insert("orders", Rec.of("orderId", id, "tjd", "10002", "kind", "entry", "ref", id,
                "amount", 50.0, "payWay", "wechat", "state", "0", "createTime", "2019-03-20 10:00:00"));
        server.state.insert("matchEntries", Rec.of("entryId", id, "matchId", "6001", "tjd", "10002",
                "name", name, "orderId", id, "paid", false));
        return id;
    }
}
