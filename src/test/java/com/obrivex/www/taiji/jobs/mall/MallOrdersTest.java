package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentActivity;
import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;
import com.obrivex.www.taiji.ui.activity.PostTradeActivity;
import com.obrivex.www.taiji.ui.activity.RecordActivity;
import com.obrivex.www.taiji.ui.activity.WerbenActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.Rec;
import server.State;

/** Following purchases (receipt, logistics, review) and selling (post, edit, list, delete, ship, promote). */
public class MallOrdersTest extends ServerTest {

    private static Rec record(State st, String recordId) {
        synchronized (st) {
            return st.find("records", "recordId", recordId);
        }
    }

    @Test
    public void buyerSeesLogisticsConfirmsReceiptAndReviews() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Shipped fan " + System.nanoTime(), 20);
        Rec rec = Shop.newRecord(st, ware, 2);
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, R.id.tv_order);
        Activity orders = Shop.next(home);
        Shop.click(orders, "待收货");
        View row = Shop.row(Shop.page(orders, 2), ware.s("name"));
        row.findViewById(R.id.bt_2).performClick();
        AlertDialog logistics = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(shadowOf(logistics).getMessage().toString().contains("SF100200300"));
        logistics.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        row.findViewById(R.id.bt_1).performClick();
        Waits.until(() -> record(st, rec.s("recordId")).i("state") == 3);
        Shop.click(orders, "待评价");
        Shop.row(Shop.page(orders, 3), ware.s("name")).findViewById(R.id.bt_1).performClick();
        Activity review = Shop.next(orders);
        assertEquals(MallCommentActivity.class, review.getClass());
        Shop.type(review, R.id.et_content, "Arrived quickly");
        Shop.click(review, "提交");
        Waits.until(review::isFinishing);
        assertEquals(4, record(st, rec.s("recordId")).i("state"));
        synchronized (st) {
            assertEquals("Arrived quickly", st.where("mallComments", "wareId", ware.s("wareId")).get(0).s("content"));
        }
    }

    @Test
    public void sellerShipsAPaidOrderWithCourierAndWaybill() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Paid fan " + System.nanoTime(), 20);
        Rec rec = Shop.newRecord(st, ware, 1);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Shop.click(home, R.id.tv_seller);
        Activity mine = Shop.next(home);
        Shop.click(mine, "待发货");
        Shop.row(Shop.page(mine, 1), ware.s("name")).performClick();
        Activity info = Shop.next(mine);
        assertEquals(OrderInfoActivity.class, info.getClass());
        Shop.waitFor(info, "待发货");
        Shop.click(info, R.id.bt_ship);
        Activity ship = Shop.next(info);
        assertEquals(RecordActivity.class, ship.getClass());
        Shop.type(ship, R.id.et_company, "YTO");
        Shop.type(ship, R.id.et_waybill, "YT123456");
        Shop.click(ship, "提交");
        Waits.until(ship::isFinishing);
        Rec shipped = record(st, rec.s("recordId"));
        assertEquals(2, shipped.i("state"));
        assertEquals("YT123456", shipped.s("waybill"));
    }

    @Test
    public void sellerListsHisWaresAndDeletesOne() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Old fan " + System.nanoTime(), 20);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Shop.click(home, R.id.tv_seller);
        Activity mine = Shop.next(home);
        View row = Shop.row(Shop.page(mine, 0), ware.s("name"));
        assertEquals("在售", ((android.widget.TextView) row.findViewById(R.id.tv_state)).getText().toString());
        row.findViewById(R.id.bt_2).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.waitGone(mine, ware.s("name"));
        synchronized (st) {
            assertNull(st.find("wares", "wareId", ware.s("wareId")));
        }
    }

    @Test
    public void sellerPromotesHisWareAndALevelIsRequired() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Promoted fan " + System.nanoTime(), 20);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        Shop.click(info, "推广");
        Activity promote = Shop.next(info);
        assertEquals(WerbenActivity.class, promote.getClass());
        Shop.click(promote, R.id.bt_submit);
        assertEquals("请输入等级", Shop.toast());
        Shop.type(promote, R.id.et_level, "3");
        Shop.click(promote, R.id.bt_submit);
        Waits.until(promote::isFinishing);
        synchronized (st) {
            assertEquals(3, ware.l("adLevel"));
        }
    }

    /** Taps 发布 as a person does: the screen drops a tap that comes within 20 ms of the last. */
    private static void submit(Activity post) throws InterruptedException {
        Thread.sleep(25);
        Shop.click(post, R.id.bt_submit);
    }

    @Test
    public void postingAWareChecksItsFieldsInTurn() throws Exception {
        String name = "Unchecked fan " + System.nanoTime();
        CommodityActivity home = Shop.open(10002L, "coach123");
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        try (FileOutputStream out = new FileOutputStream(new File(PictureSelector.getPickerDir(home), "fan.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        Shop.click(home, "发布");
        Activity post = Shop.next(home);
        submit(post);
        assertEquals("请输入商品名称", Shop.toast());
        Shop.type(post, R.id.edit_commodity_name, name);
        Shop.click(post, R.id.iv_icon);
        submit(post);
        assertEquals("请输入商品价格", Shop.toast());
        Shop.type(post, R.id.et_price, "12..5");
        submit(post);
        assertEquals("请输入运费", Shop.toast());
        Shop.type(post, R.id.et_freight, "3");
        submit(post);
        assertEquals("价钱格式错误", Shop.toast());
        Shop.type(post, R.id.et_price, "12.5");
        Shop.type(post, R.id.et_freight, "3..");
        submit(post);
        assertEquals("邮费格式错误", Shop.toast());
        Shop.type(post, R.id.et_freight, "3");
        submit(post);
        assertEquals("请输入发货地址", Shop.toast());
        assertFalse(post.isFinishing());
        synchronized (server.state) {
            assertNull(server.state.find("wares", "name", name));
        }
    }

    @Test
    public void sellerPostsAWareWithAPhotoAndEditsIt() throws Exception {
        CommodityActivity home = Shop.open(10002L, "coach123");
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(PictureSelector.getPickerDir(home), "fan.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        String name = "Posted fan " + System.nanoTime();
        Shop.click(home, "发布");
        Activity post = Shop.next(home);
        assertEquals(PostTradeActivity.class, post.getClass());
        Shop.type(post, R.id.edit_commodity_name, name);
        Shop.click(post, R.id.bt_submit);
        assertEquals("请上传商品图片", Shop.toast());
        Shop.click(post, R.id.iv_icon);
        Shop.idle();
        Shop.type(post, R.id.et_price, "12.5");
        Shop.type(post, R.id.et_freight, "3");
        Shop.type(post, R.id.et_ship_address, "Suzhou");
        Shop.click(post, R.id.bt_submit);
        Waits.until(post::isFinishing);
        Rec ware;
        synchronized (server.state) {
            ware = server.state.find("wares", "name", name);
        }
        assertEquals(12.5, ware.d("price"), 0);
        String image = ware.s("image");
        assertTrue(image, image.startsWith("http") && image.contains("taijidao_"));

        Shop.click(home, R.id.tv_seller);
        Activity mine = Shop.next(home);
        Shop.row(Shop.page(mine, 0), name).findViewById(R.id.bt_1).performClick();
        Activity edit = Shop.next(mine);
        Shop.waitFor(edit, "12.5");
        Shop.type(edit, R.id.et_price, "15");
        Shop.click(edit, R.id.bt_submit);
        Waits.until(edit::isFinishing);
        assertEquals(15.0, ware.d("price"), 0);
        assertEquals(image, ware.s("image"));
    }
}
