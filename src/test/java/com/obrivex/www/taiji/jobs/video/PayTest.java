/*
 * Tests paid video and VIP purchase through the WeChat path. A test taps the pay choice, waits for
 * the order the app creates on the server, then replays WeChat's answer by starting
 * WXPayEntryActivity with a PayResp bundle. A non-zero answer leaves the order, the video lock and
 * the VIP level unchanged. markPaid sets the server records paid directly, and after that an
 * answer of 0 lets the lock notice disappear. The static helpers are shared with InviteCoachTest
 * and read and change the shared server.state.
 */
package com.obrivex.www.taiji.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.presenter.activity.PlayerVideoActivity;
import com.obrivex.www.taiji.presenter.activity.TaijiPayprotocolActivity;
import com.obrivex.www.taiji.presenter.activity.VIPActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;
import com.obrivex.www.taiji.ui.activity.PayVideoOrderActivity;
import com.obrivex.www.taiji.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.Rec;

/**
 * Paid video and VIP: the order is made on the server, WeChat is not installed (the SDK sends
 * nothing), and WeChat's answer reaches the waiting screen through WXPayEntryActivity as unpaid.
 * The Alipay choice is not clicked: see the report (its SDK would call Alipay's servers).
 */
public class PayTest extends AppTest {

    @Before
    public void grantPayPermissions() {
        // Grants both permissions before each test, so the pay flow runs as if the user had
        // allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void payForAPaidVideoWithWechatLeavesItLockedWhenUnpaid() throws Exception {
        PlayerVideoActivity player = openPushHands(10003L, "user456");
        // The paid-video notice is shown before any payment.
        Drive.waitFor(player, "付费视频，购买后观看完整视频");

        // tv_vip_only inside the my_video player view opens the pay-way dialog, and its WeChat row
        // is chosen.
        Drive.click(player.findViewById(R.id.my_video).findViewById(R.id.tv_vip_only));
        Drive.click(Drive.dialogRoot().findViewById(R.id.ll_wechat));
        // The order is created asynchronously, so the test polls for it. It must reference video
        // 7002 and record WeChat as the pay way.
        Waits.until(() -> !orders("10003", "video").isEmpty());
        Rec order = orders("10003", "video").get(0);
        assertEquals("7002", order.s("ref"));
        assertEquals("wechat", order.s("payWay"));

        // With a non-zero answer the order stays at "0" and the lock notice is still there.
        wechatAnswers(-2);
        assertEquals("0", order.s("state"));
        Drive.waitFor(player, "付费视频，购买后观看完整视频");
    }

    @Test
    public void buyVipAfterAcceptingThePayProtocol() throws Exception {
        PlayerVideoActivity player = openPushHands(10001L, "user123");
        Drive.click(player.findViewById(R.id.tv_vip_recharge));
        Activity vip = Drive.next(player);
        assertEquals(VIPActivity.class, vip.getClass());

        // While the protocol checkbox is unticked, the renew button only shows a toast.
        Drive.click(vip.findViewById(R.id.bt_vip_renew));
        Drive.toast("请阅读并同意支付协议");
        Drive.click(vip.findViewById(R.id.tv_protocol_title));
        // The protocol title opens TaijiPayprotocolActivity. The checkbox itself is then ticked on
        // the VIP screen.
        assertEquals(TaijiPayprotocolActivity.class, Drive.next(vip).getClass());
        ((CheckBox) vip.findViewById(R.id.cb_protocol)).setChecked(true);

        Drive.click(vip.findViewById(R.id.bt_vip_renew));
        Drive.click(Drive.dialogRoot().findViewById(R.id.ll_wechat));
        // With no membership type chosen, picking WeChat only shows a toast.
        Drive.toast("请选择会员类型");

        // Row 1 of the membership list is chosen, and its order reference comes out as "1/年".
        Drive.clickRow((RecyclerView) vip.findViewById(R.id.recycler_view), 1);
        Drive.click(vip.findViewById(R.id.bt_vip_renew));
        Drive.click(Drive.dialogRoot().findViewById(R.id.ll_wechat));
        Waits.until(() -> !orders("10001", "vip").isEmpty());
        assertEquals("1/年", orders("10001", "vip").get(0).s("ref"));
        wechatAnswers(-2);
        // vipLevel stays "0", since the answer was non-zero and nothing marked the order paid.
        assertEquals("0", server.state.user("10001").s("vipLevel"));
    }

    @Test
    public void aConfirmedPaymentUnlocksTheVideoAndListsItInMyVideoOrders() throws Exception {
        PlayerVideoActivity player = openPushHands(10001L, "user123");
        Drive.click(player.findViewById(R.id.my_video).findViewById(R.id.tv_vip_only));
        Drive.click(Drive.dialogRoot().findViewById(R.id.ll_wechat));
        Waits.until(() -> !orders("10001", "video").isEmpty());
        // The order is set paid on the server first, then a success answer of 0 is sent. The test
        // waits until the lock notice is no longer found in the player.
        markPaid(orders("10001", "video").get(0).s("orderId"));
        wechatAnswers(0);
        Waits.until(() -> Drive.find(Drive.root(player), "付费视频，购买后观看完整视频") == null);

        // A new main screen for the same user opens Mine → 视频订单, where the paid video must be
        // listed.
        MainActivity main = Drive.start(10001L, "user123");
        main.findViewById(R.id.action_mine).performClick();
        Drive.click(main, "视频订单");
        Activity orders = Drive.next(main);
        assertEquals(PayVideoOrderActivity.class, orders.getClass());
        Drive.waitFor(orders, "Push hands lesson 1");
    }

    /** Opens the paid VIP video 7002 from its channel (VIP, youth) as the given user. */
    static PlayerVideoActivity openPushHands(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnVideos(tjd, password);
        Drive.click(main, "VIP教学专区");
        Drive.click(main, "青少年拳师专区");
        // Clicks position 1 of the list that shows the title, then waits for the player to show
        // it.
        Drive.clickRow(VideoTest.row(main, "Push hands lesson 1"), 1);
        PlayerVideoActivity player = (PlayerVideoActivity) Drive.next(main);
        Drive.waitFor(player, "Push hands lesson 1");
        return player;
    }

    /** WeChat's answer to the pay request, as WeChat starts the app's callback screen with it. */
    static void wechatAnswers(int errCode) {
        // The response is packed into a Bundle with PayResp.toBundle, which is the form
        // WXPayEntryActivity receives it in.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content string, the SDK version value and the package name are put in the extras and
        // also passed to the call that fills "_mmessage_checksum". If one of them changes, the
        // same change must be made in that call.
        String content = "weixin://sendresp?appid=wx-standin-app";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x26060400)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0x26060400, "com.tencent.mm"));
        // setup() runs the callback screen's creation with this intent. The screen must finish
        // itself, and idle() then lets the waiting screen react.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        assertTrue(callback.isFinishing());
        Drive.idle();
    }

    /**
     * What the payment service's confirmation would do, which no stand-in sends: the order paid
     * (a video order unlocks its video) and, for an invitation, the invitation paid.
     */
    static void markPaid(String orderId) {
        // Both updates happen while holding server.state's lock, so code that synchronizes on the
        // same object sees the order and its invitation change together. The invitation, if any,
        // is found by the same orderId.
        synchronized (server.state) {
            server.state.find("orders", "orderId", orderId).put("state", "1");
            Rec invite = server.state.find("invites", "orderId", orderId);
            if (invite != null) {
                invite.put("state", "1");
            }
        }
    }

    static List<Rec> orders(String tjd, String kind) {
        // Returns a new list of the user's orders whose "kind" matches, for example "video" or
        // "vip". The list is empty when none match, so callers poll on isEmpty().
        List<Rec> out = new java.util.ArrayList<>();
        for (Rec o : server.state.where("orders", "tjd", tjd)) {
            if (o.s("kind").equals(kind)) {
                out.add(o);
            }
        }
        return out;
    }
}
