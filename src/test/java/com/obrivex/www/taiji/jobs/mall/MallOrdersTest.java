/*
 * Follows purchase records, whose integer state decides which tab page lists them. Tab pages are
 * fragments whose "msg1" argument is that state, and page finds the one whose view exists. A
 * buyer's record moves from 2 to 3 on receipt and to 4 on review, and a seller's shipping moves it
 * from 1 to 2. In the seller screen, page 0 lists the seller's wares instead, each marked 在售.
 * Posting a ware needs openWithAPhoto's gallery file and permissions, and submitRefused waits out
 * the 20 ms tap window before each refused submission.
 */
package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.applicatiom.BaseApp;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentActivity;
import com.obrivex.www.taiji.ui.activity.OrderInfoActivity;
import com.obrivex.www.taiji.ui.activity.PostTradeActivity;
import com.obrivex.www.taiji.ui.activity.RecordActivity;
import com.obrivex.www.taiji.ui.activity.WerbenActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import server.Rec;
import server.State;

/** Following purchases (receipt, logistics, review) and selling (post, edit, list, delete, ship, promote). */
public class MallOrdersTest extends AppTest {

    /**
     * Finds the record under the state's lock, so the polls below can call it while the server
     * writes.
     */
    private static Rec record(State st, String recordId) {
        synchronized (st) {
            return st.find("records", "recordId", recordId);
        }
    }

    /** The list of the screen's tab page (a fragment whose "msg1" argument is the tab's state). */
    private static RecyclerView page(Activity screen, int state) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            // The default of -1 means a fragment without "msg1" never matches. A page whose view
            // is not yet created, because its tab was never shown, is skipped.
            if (f.getArguments() != null && f.getArguments().getInt("msg1", -1) == state && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        // Reached, for example, when a state's tab was not clicked before its list was asked for.
        throw new AssertionError("no page " + state);
    }

    @Test
    public void buyerSeesLogisticsConfirmsReceiptAndReviews() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Shipped fan " + System.nanoTime(), 20);
        // The record starts at state 2, which puts it on the 待收货 page the buyer opens below.
        Rec rec = Shop.newRecord(st, ware, 2);
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, R.id.tv_order);
        Activity orders = Drive.next(home);
        Drive.click(orders, "待收货");
        View row = Drive.row(page(orders, 2), ware.s("name"));
        row.findViewById(R.id.bt_2).performClick();
        // The logistics dialog's message is expected to include the waybill SF100200300.
        assertTrue(shadowOf((AlertDialog) Drive.dialog()).getMessage().toString().contains("SF100200300"));
        Drive.confirmAlert();

        // The row view is reused after the dialog. bt_1 confirms receipt, and the record's state
        // is polled until it reaches 3.
        row.findViewById(R.id.bt_1).performClick();
        Waits.until(() -> record(st, rec.s("recordId")).i("state") == 3);
        Drive.click(orders, "待评价");
        // On the 待评价 page, bt_1 opens the review form for this ware.
        Drive.row(page(orders, 3), ware.s("name")).findViewById(R.id.bt_1).performClick();
        MallCommentActivity review = Drive.next(orders, MallCommentActivity.class);
        Drive.type(review, R.id.et_content, "Arrived quickly");
        Drive.click(review, "提交");
        Waits.until(review::isFinishing);
        // Once the review screen finishes, the record is at 4 and the review text is stored
        // against the ware.
        assertEquals(4, record(st, rec.s("recordId")).i("state"));
        synchronized (st) {
            assertEquals("Arrived quickly", st.where("mallComments", "wareId", ware.s("wareId")).get(0).s("content"));
        }
    }

    @Test
    public void sellerShipsAPaidOrderWithCourierAndWaybill() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Paid fan " + System.nanoTime(), 20);
        // The record starts at state 1, so it appears on the seller's 待发货 page, page 1.
        Rec rec = Shop.newRecord(st, ware, 1);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Drive.click(home, R.id.tv_seller);
        Activity mine = Drive.next(home);
        Drive.click(mine, "待发货");
        Drive.row(page(mine, 1), ware.s("name")).performClick();
        OrderInfoActivity info = Drive.next(mine, OrderInfoActivity.class);
        Drive.waitFor(info, "待发货");
        Drive.click(info, R.id.bt_ship);
        RecordActivity ship = Drive.next(info, RecordActivity.class);
        Drive.type(ship, R.id.et_company, "YTO");
        Drive.type(ship, R.id.et_waybill, "YT123456");
        Drive.click(ship, "提交");
        Waits.until(ship::isFinishing);
        Rec shipped = record(st, rec.s("recordId"));
        // Shipping moves the record to state 2 and stores the waybill typed above.
        assertEquals(2, shipped.i("state"));
        assertEquals("YT123456", shipped.s("waybill"));
    }

    @Test
    public void sellerListsHisWaresAndDeletesOne() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Old fan " + System.nanoTime(), 20);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Drive.click(home, R.id.tv_seller);
        Activity mine = Drive.next(home);
        View row = Drive.row(page(mine, 0), ware.s("name"));
        assertEquals("在售", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // On the seller's ware page, bt_2 deletes the ware after the confirmation that
        // confirmAlert accepts.
        row.findViewById(R.id.bt_2).performClick();
        Drive.confirmAlert();
        Drive.waitGone(mine, ware.s("name"));
        synchronized (st) {
            assertNull(st.find("wares", "wareId", ware.s("wareId")));
        }
    }

    @Test
    public void sellerPromotesHisWareAndALevelIsRequired() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Promoted fan " + System.nanoTime(), 20);
        CommodityActivity home = Shop.open(10002L, "coach123");
        Drive.click(home, ware.s("name"));
        Activity info = Drive.next(home);
        Drive.click(info, "推广");
        WerbenActivity promote = Drive.next(info, WerbenActivity.class);
        Drive.click(promote, R.id.bt_submit);
        // An empty level is refused with a toast. The level 3 typed next is stored as the ware's
        // adLevel and read as a long.
        assertEquals("请输入等级", Drive.toast());
        Drive.type(promote, R.id.et_level, "3");
        Drive.click(promote, R.id.bt_submit);
        Waits.until(promote::isFinishing);
        synchronized (st) {
            assertEquals(3, ware.l("adLevel"));
        }
    }

    /**
     * Taps 发布 as a person does (the screen drops a tap that comes within 20 ms of the last) and
     * checks the toast it refuses with.
     */
    private static void submitRefused(Activity post, String toast) throws InterruptedException {
        // A 25 ms sleep is longer than the 20 ms window, so this tap is not dropped.
        Thread.sleep(25);
        Drive.click(post, R.id.bt_submit);
        assertEquals(toast, Drive.toast());
    }

    /** Opens the mall as the coach 10002, with a photo (fan.jpg) in the device's gallery. */
    private static CommodityActivity openWithAPhoto() throws Exception {
        CommodityActivity home = Shop.open(10002L, "coach123");
        // The storage permissions are granted on the application's shadow so the picker can list
        // the gallery directory.
        shadowOf(BaseApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // A three-byte file named fan.jpg is enough for the picker to offer it, and the
        // try-with-resources block closes the stream.
        try (FileOutputStream out = new FileOutputStream(new File(PictureSelector.getPickerDir(home), "fan.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        return home;
    }

    @Test
    public void postingAWareChecksItsFieldsInTurn() throws Exception {
        String name = "Unchecked fan " + System.nanoTime();
        CommodityActivity home = openWithAPhoto();
        Drive.click(home, "发布");
        Activity post = Drive.next(home);
        submitRefused(post, "请输入商品名称");
        Drive.type(post, R.id.edit_commodity_name, name);
        // Picking the photo after the name means the next refusal comes from the price check, not
        // the image check.
        Drive.click(post, R.id.iv_icon);
        submitRefused(post, "请输入商品价格");
        // "12..5" is not empty, so the empty-price check passes. The empty freight is refused
        // first, which shows that both emptiness checks run before any format check.
        Drive.type(post, R.id.et_price, "12..5");
        submitRefused(post, "请输入运费");
        Drive.type(post, R.id.et_freight, "3");
        // With freight 3 present, the malformed price is now refused by its format check.
        submitRefused(post, "价钱格式错误");
        Drive.type(post, R.id.et_price, "12.5");
        Drive.type(post, R.id.et_freight, "3..");
        submitRefused(post, "邮费格式错误");
        Drive.type(post, R.id.et_freight, "3");
        // With price and freight both valid, the next missing field is the ship address.
        submitRefused(post, "请输入发货地址");
        assertFalse(post.isFinishing());
        synchronized (server.state) {
            // No ware with this name may exist after only refusals.
            assertNull(server.state.find("wares", "name", name));
        }
    }

    @Test
    public void sellerPostsAWareWithAPhotoAndEditsIt() throws Exception {
        CommodityActivity home = openWithAPhoto();
        String name = "Posted fan " + System.nanoTime();
        Drive.click(home, "发布");
        PostTradeActivity post = Drive.next(home, PostTradeActivity.class);
        Drive.type(post, R.id.edit_commodity_name, name);
        // With a name but no photo, the image check is what refuses.
        submitRefused(post, "请上传商品图片");
        Drive.click(post, R.id.iv_icon);
        // Lets the photo pick finish before the other fields are filled.
        Drive.idle();
        Drive.type(post, R.id.et_price, "12.5");
        Drive.type(post, R.id.et_freight, "3");
        Drive.type(post, R.id.et_ship_address, "Suzhou");
        Drive.type(post, R.id.et_phone, "13800000001");
        ((Spinner) post.findViewById(R.id.spinner)).setSelection(1);
        // Spinner position 1 is expected to be stored as type "2", as the last assertion shows.
        Drive.idle();
        // Clicking the "42" tag is expected to set the ware's size to "42".
        Drive.click(post.findViewById(R.id.tag_flow_layout), "42");
        Thread.sleep(25);
        Drive.click(post, R.id.bt_submit);
        Waits.until(post::isFinishing);
        Rec ware;
        synchronized (server.state) {
            ware = server.state.find("wares", "name", name);
        }
        assertEquals(12.5, ware.d("price"), 0);
        String image = ware.s("image");
        // The stored image is expected to begin with http and contain taijidao_, not to be the
        // local file path.
        assertTrue(image, image.startsWith("http") && image.contains("taijidao_"));

        Drive.click(home, R.id.tv_seller);
        Activity mine = Drive.next(home);
        // On the seller's ware page, bt_1 opens the edit form filled from the ware, which is why
        // 12.5 is awaited.
        Drive.row(page(mine, 0), name).findViewById(R.id.bt_1).performClick();
        Activity edit = Drive.next(mine);
        Drive.waitFor(edit, "12.5");
        Drive.type(edit, R.id.et_price, "15");
        Drive.click(edit, R.id.bt_submit);
        Waits.until(edit::isFinishing);
        assertEquals(15.0, ware.d("price"), 0);
        // Editing the price without picking a new photo leaves the stored image unchanged.
        assertEquals(image, ware.s("image"));
        assertEquals("2 42 13800000001", ware.s("type") + " " + ware.s("size") + " " + ware.s("phone"));
    }

    @Test
    public void aPhotoThatFailsToGoUpEndsTheLoading() throws Exception {
        CommodityActivity home = openWithAPhoto();
        // A second gallery file, gone.jpg, is written; it is removed just before submitting.
        File gone = new File(PictureSelector.getPickerDir(home), "gone.jpg");
        try (FileOutputStream out = new FileOutputStream(gone)) {
            out.write(new byte[]{1, 2, 3});
        }
        Drive.click(home, "发布");
        PostTradeActivity post = Drive.next(home, PostTradeActivity.class);
        Drive.type(post, R.id.edit_commodity_name, "Lost fan " + System.nanoTime());
        Drive.click(post, R.id.iv_icon);
        Drive.idle();
        // fan.jpg is the cover; fan.jpg and gone.jpg describe the ware, and gone.jpg is gone by the upload
        Drive.click(Drive.row(post.findViewById(R.id.rv_icon), 0).findViewById(R.id.image));
        Drive.idle();
        Drive.type(post, R.id.et_price, "12.5");
        Drive.type(post, R.id.et_freight, "3");
        Drive.type(post, R.id.et_ship_address, "Suzhou");
        Drive.type(post, R.id.et_phone, "13800000001");
        // delete returns true only when the file existed and was removed, so this also confirms
        // the path used above.
        assertTrue(gone.delete());
        Thread.sleep(25);
        Drive.click(post, R.id.bt_submit);
        // The loading fragment is shown as soon as the tap is handled. The failed upload must
        // remove it while the screen stays open.
        assertTrue(post.getSupportFragmentManager().findFragmentByTag("loadingFragment") != null);
        Waits.until(() -> post.getSupportFragmentManager().findFragmentByTag("loadingFragment") == null);
        assertFalse(post.isFinishing());
    }
}
