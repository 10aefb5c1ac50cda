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

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.Rec;

/** Offline matches (线下大赛): the list, a match's pages, entering and paying, orders, videos. */
public class OfflineMatchTest extends ServerTest {

    @BeforeClass
    public static void uploadsGoToTheStandIn() {
        System.setProperty("taiji.oss", server.baseUrl());
    }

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

        info.findViewById(R.id.tv_match).performClick();
        Activity details = Flow.next(info);
        assertEquals(TextActivity.class, details.getClass());
        Flow.waitFor(details, "Open offline tournament");

        Flow.click(info, "团队报名");
        Flow.waitFor(Flow.next(info), "Teams of 3 to 8 enter through their leader.");

        info.findViewById(R.id.iv_grade).performClick();
        Intent results = shadowOf(info).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(ApiConstants.baseUrl + "match/getAchievement?matchId=6001", results.getStringExtra("msg1"));
        Flow.start(results);
    }

    /** Fills the entry form (name, ID, phone, address, weight, one item, a group, a team role). */
    private static ApplyCompetitionActivity entryForm(MatchInfoActivity info) throws Exception {
        info.findViewById(R.id.iv_apply).performClick();
        ApplyCompetitionActivity form = (ApplyCompetitionActivity) Flow.next(info);
        ((EditText) form.findViewById(R.id.et_username)).setText("Li Ming");
        ((EditText) form.findViewById(R.id.et_id_card)).setText("330102199005201234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_address)).setText("1 Lake Road");
        ((EditText) form.findViewById(R.id.et_weight)).setText("65");
        ((EditText) form.findViewById(R.id.et_type)).setText("Chen 18 forms");
        form.findViewById(R.id.ll_match_events).performClick();
        AlertDialog items = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(items).clickOnItem(0);
        items.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        form.findViewById(R.id.ll_groups).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        form.findViewById(R.id.ll_identity).performClick();
        AlertDialog roles = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(roles).clickOnItem(1);
        roles.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        pay.findViewById(R.id.iv_id_front).performClick();
        pay.findViewById(R.id.iv_id_back).performClick();
        pay.findViewById(R.id.iv_id_photo).performClick();
        Flow.idle();
        Flow.click(pay, "Lunch");
        pay.findViewById(R.id.cb_agree).performClick();
        Flow.click(pay, "下一步");
        MatchBillActivity bill = (MatchBillActivity) Flow.next(pay);
        Flow.waitFor(bill, "70");
        int before = server.state.where("matchEntries", "tjd", "10001").size();
        bill.findViewById(R.id.tv_submit).performClick();
        Flow.idle();
        Flow.click(Flow.dialog().getWindow().getDecorView(), "微信支付");
        Waits.until(() -> server.state.where("matchEntries", "tjd", "10001").size() == before + 1);
        Rec entry = server.state.where("matchEntries", "tjd", "10001").get(before);
        assertEquals("Li Ming", entry.s("name"));
        assertTrue(entry.s("IDCardFrond").startsWith("match/"));
        assertEquals("0", server.state.find("orders", "orderId", entry.s("orderId")).s("state"));
        Flow.idle();
        assertEquals("未安装微信，无法完成支付", ShadowToast.getTextOfLatestToast());
        assertTrue(!bill.isFinishing());
    }

    @Test
    public void theEntryFormChecksItsFields() throws Exception {
        MatchInfoActivity info = openMatch(10001L, "user123");
        info.findViewById(R.id.iv_apply).performClick();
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
}
