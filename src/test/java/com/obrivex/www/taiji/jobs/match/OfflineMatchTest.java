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
import android.widget.EditText;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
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

import server.Rec;

/** Offline matches (线下大赛): the list, a match's pages, entering and paying, orders, videos. */
public class OfflineMatchTest extends ServerTest {

    /** Logs in as tjd and opens the seeded offline match from the matches tab. */
    static MatchInfoActivity openMatch(long tjd, String password) throws Exception {
        MainActivity main = Flow.startOnMatchesTab(tjd, password);
        Flow.click(main, "线下大赛");
        Flow.waitFor(main, "Spring Taiji Tournament");
        Flow.click(main, "Spring Taiji Tournament");
        MatchInfoActivity info = (MatchInfoActivity) Flow.next(main);
        Flow.waitFor(info, "报名时间：");
        return info;
    }

    @Test
    public void browseMatchesAndOpenOne() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        assertNotNull(Flow.find(info.getWindow().getDecorView(), "2030-04-10 00:00:00"));
        assertNotNull(Flow.find(info.getWindow().getDecorView(), "进行中"));
    }

    @Test
    public void readNewsDetailsTeamRulesAndResults() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Flow.click(info, "赛事新闻");
        Activity news = Flow.next(info);
        assertEquals(MatchNewsActivity.class, news.getClass());
        Flow.waitFor(news, "Spring tournament announced");

        Flow.tap(info.findViewById(R.id.tv_match));
        Activity details = Flow.next(info);
        assertEquals(TextActivity.class, details.getClass());
        Flow.waitFor(details, "Open offline tournament");

        Flow.click(info, "团队报名");
        Flow.waitFor(Flow.next(info), "Teams of 3 to 8 enter through their leader.");

        Flow.tap(info.findViewById(R.id.iv_grade));
        Intent results = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(ApiConstants.baseUrl + "match/getAchievement?matchId=6001", results.getStringExtra("msg1"));
        Flow.start(results);
    }

    /** Fills the entry form (name, ID, phone, address, weight, one item, a group, a team role). */
    private static ApplyCompetitionActivity entryForm(MatchInfoActivity info) throws Exception {
        Flow.tap(info.findViewById(R.id.iv_apply));
        ApplyCompetitionActivity form = (ApplyCompetitionActivity) Flow.next(info);
        ((EditText) form.findViewById(R.id.et_username)).setText("Li Ming");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("330102199005201234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_address)).setText("1 Lake Road");
        ((EditText) form.findViewById(R.id.et_weight)).setText("65");
        ((EditText) form.findViewById(R.id.et_type)).setText("Chen 18 forms");
        Flow.tap(form.findViewById(R.id.ll_match_events));
        AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(items).clickOnItem(0);
        Flow.tap(items.getButton(DialogInterface.BUTTON_POSITIVE));
        Flow.tap(form.findViewById(R.id.ll_groups));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Flow.tap(form.findViewById(R.id.ll_identity));
        AlertDialog roles = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(roles).clickOnItem(1);
        Flow.tap(roles.getButton(DialogInterface.BUTTON_POSITIVE));
        Flow.idle();
        return form;
    }

    private static void photoInThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(app.getExternalFilesDir("picker"), "id.jpg");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
    }

    @Test
    public void enterTheMatchAndPayByWechatLeavesItUnpaid() throws Exception {
        photoInThePicker();
        MatchInfoActivity info = openMatch(10001L, "user123");
        ApplyCompetitionActivity form = entryForm(info);
        Flow.waitFor(form, "Forms");
        Flow.waitFor(form, "Youth");
        Flow.waitFor(form, "领队");
        Flow.click(form, "下一步");
        MatchPayActivity pay = (MatchPayActivity) Flow.next(form);
        Flow.waitFor(pay, "Entry 50 yuan per item");
        Flow.tap(pay.findViewById(R.id.iv_id_front));
        Flow.tap(pay.findViewById(R.id.iv_id_back));
        Flow.tap(pay.findViewById(R.id.iv_id_photo));
        Flow.idle();
        Flow.click(pay, "Lunch");
        Flow.tap(pay.findViewById(R.id.cb_agree));
        Flow.click(pay, "下一步");
        MatchBillActivity bill = (MatchBillActivity) Flow.next(pay);
        Flow.waitFor(bill, "70");
        int before = server.state.where("matchEntries", "tjd", "10001").size();
        Flow.tap(bill.findViewById(R.id.tv_submit));
        Flow.idle();
        Flow.click(Flow.dialog().getWindow().getDecorView(), "微信支付");
        Waits.until(() -> server.state.where("matchEntries", "tjd", "10001").size() == before + 1);
        Rec entry = server.state.where("matchEntries", "tjd", "10001").get(before);
        assertEquals("Li Ming", entry.s("name"));
        assertTrue(entry.s("IDCardFrond").contains("/match/taijidao_"));
        assertEquals("0", server.state.find("orders", "orderId", entry.s("orderId")).s("state"));
        Waits.until(() -> "未安装微信，无法完成支付".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!bill.isFinishing());
    }

    @Test
    public void theEntryFormChecksItsFields() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Flow.tap(info.findViewById(R.id.iv_apply));
        ApplyCompetitionActivity form = (ApplyCompetitionActivity) Flow.next(info);
        Flow.click(form, "下一步");
        assertEquals(form.getString(R.string.please_input_username), ShadowToast.getTextOfLatestToast());
        form.finish();

        form = entryForm(info);
        ((EditText) form.findViewById(R.id.et_id_card)).setText("12345");
        Flow.click(form, "下一步");
        assertEquals(form.getString(R.string.not_idcard), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_id_card)).setText("330102199005201234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        Flow.click(form, "下一步");
        assertEquals(form.getString(R.string.not_phone), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        Flow.click(form, "下一步");
        MatchPayActivity pay = (MatchPayActivity) Flow.next(form);
        Flow.click(pay, "下一步");
        assertEquals(pay.getString(R.string.please_select_id_photos), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void watchMatchVideosLikeAssistAndSeeWhoLiked() throws Exception {
        MatchInfoActivity info = openMatch(10002L, "coach123");
        Flow.click(info, "比赛视频");
        Activity videos = Flow.next(info);
        Flow.waitFor(videos, "Chen club");
        Flow.click(videos, "Chen club");
        Activity video = Flow.next(videos);
        Flow.waitFor(video, "1个赞");
        Rec v = server.state.find("matchVideos", "videoId", "6201");
        long assisted = v.l("clbc");
        Flow.tap(video.findViewById(R.id.iv_zan));
        Waits.until(() -> v.has("zans", "10002"));
        Flow.click(video, "助力一");
        Flow.tap(video.findViewById(R.id.tv_zhuli));
        Waits.until(() -> v.l("clbc") == assisted + 1);
        Flow.tap(video.findViewById(R.id.ic_look_zan));
        Activity likers = Flow.next(video);
        Flow.waitFor(likers, "Coach Wang");
        Flow.waitFor(likers, "Xiao Li");
    }

    @Test
    public void popularityAndExpertLectures() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Flow.click(info, "人气");
        Activity popularity = Flow.next(info);
        Flow.waitFor(popularity, "Chen club");
        Flow.waitFor(popularity, "人气");
        Flow.click(info, "专家讲座");
        Flow.waitFor(Flow.next(info), "Wang - Forms");
    }

    @Test
    public void chatWithTheOrganizingCommittee() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        Flow.click(info, "联络委员会");
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals("10000", chat.getData().getQueryParameter("targetId"));
        assertTrue(chat.getData().getPath().endsWith("/private"));
    }

    @Test
    public void myEntryOrdersArePaidUnpaidCancelledAndTheAdminContacted() throws Exception {
        String paying;
        String cancelling;
        synchronized (server.state) {
            paying = order("Pay me");
            cancelling = order("Cancel me");
        }
        MainActivity main = Flow.startOnMatchesTab(10002L, "coach123");
        main.findViewById(R.id.action_mine).performClick();
        Flow.idle();
        Flow.click(main, "大赛订单");
        Activity orders = Flow.next(main);
        Flow.waitFor(orders, "Cancel me");
        View row = Flow.find(orders.getWindow().getDecorView(), "Cancel me");
        Flow.click((View) row.getParent(), "取消");
        Waits.until(() -> "2".equals(server.state.find("orders", "orderId", cancelling).s("state")));
        View payRow = Flow.find(orders.getWindow().getDecorView(), "Pay me");
        Flow.tap(((View) payRow.getParent()).findViewById(R.id.tv_status1));
        int toasts = ShadowToast.shownToastCount();
        Flow.click(Flow.dialog().getWindow().getDecorView(), "微信支付");
        // with no WeChat app the payment is not made; the screen says so
        Waits.until(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("0", server.state.find("orders", "orderId", paying).s("state"));
        Flow.click(orders, "联系管理员");
        assertEquals("10000", shadowOf(orders).getNextStartedActivity().getData().getQueryParameter("targetId"));
    }

    /** An unpaid entry order of 10002 for the seeded match, under the entrant name. */
    private static String order(String name) {
        String id = server.state.newId();
        server.state.insert("orders", Rec.of("orderId", id, "tjd", "10002", "kind", "entry", "ref", id,
                "amount", 50.0, "payWay", "wechat", "state", "0", "createTime", "2019-03-20 10:00:00"));
        server.state.insert("matchEntries", Rec.of("entryId", id, "matchId", "6001", "tjd", "10002",
                "name", name, "orderId", id, "paid", false));
        return id;
    }
}
