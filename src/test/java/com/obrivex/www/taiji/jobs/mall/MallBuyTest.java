/*
 * Each test reaches the order confirmation screen either from the cart or through 立即购买 on a ware's
 * page, then submits with a payment way that does not complete. The check is that the screen stays
 * open and the ware gets one record at state 0 with order state "0". Address management runs on
 * AddressListActivity and its form, and close runs the list's pause and resume by hand after a
 * form finishes. The picked address is handed back to the order screen through
 * shadowOf(...).receiveResult. The test users differ: 10001 orders to a seeded address, while
 * 10003 is expected to be asked for one.
 */
package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.AddAddressActivity;
import com.obrivex.www.taiji.ui.activity.AddressListActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.ConfirmOrderActivity;
import com.obrivex.www.taiji.ui.activity.ShoppingCartActivity;

import org.junit.Test;

import java.util.List;

import server.Rec;
import server.State;

/** The cart, confirming an order with an address, paying (unpaid), managing addresses. */
public class MallBuyTest extends AppTest {

    /**
     * Makes a ware priced 60 and puts it straight into the cart of tjd "10001", the user the cart
     * tests open the mall as.
     */
    private static Rec inCart(State st, String name) {
        Rec ware = Shop.newWare(st, name + " " + System.nanoTime(), 60);
        synchronized (st) {
            st.insert("carts", Rec.of("tjd", "10001", "wareId", ware.s("wareId"), "createTime", State.now()));
        }
        return ware;
    }

    private static List<Rec> records(State st, Rec ware) {
        synchronized (st) {
            // Reads the ware's purchase records under the state's lock, so callers can poll it
            // safely while the server writes.
            return st.where("records", "wareId", ware.s("wareId"));
        }
    }

    /** Opens the mall as the user, the ware's page (priced 30) and its 立即购买: the order screen. */
    private static Activity buyAtOnce(long tjd, String password, Rec ware) throws Exception {
        CommodityActivity home = Shop.open(tjd, password);
        Drive.click(home, ware.s("name"));
        Activity info = Drive.next(home);
        // Waiting for the price means the page has loaded the ware before 立即购买 is tapped.
        Drive.waitFor(info, "¥30.00");
        Drive.click(info, "立即购买");
        return Drive.next(info);
    }

    /** Taps the address form's button (保存, 删除): the form closes and the list comes back to the front. */
    private static void close(Activity form, String button, Activity list) throws Exception {
        Drive.click(form, button);
        // First waits until the form is finishing. The list's pause and resume are then called
        // directly so its resume-time work runs, and the waits that follow rely on the list
        // showing the change after that.
        Waits.until(form::isFinishing);
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(list);
        android.callActivityOnResume(list);
        // Runs the work this resume queued before the caller inspects the list.
        Drive.idle();
    }

    @Test
    public void cartWareIsChosenOrderedAndItsPaymentAnswersUnpaid() throws Exception {
        State st = server.state;
        Rec ware = inCart(st, "Cart fan");
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, R.id.tv_cart);
        ShoppingCartActivity cart = Drive.next(home, ShoppingCartActivity.class);
        Drive.click(cart, "结算");
        // With no row selected, 结算 only toasts and opens nothing.
        assertEquals("请选择一件商品结算", Drive.toast());

        // Tapping fl_select selects this ware's row, so the second 结算 goes on to the confirmation
        // screen.
        Drive.row(cart.findViewById(R.id.recycler_view), ware.s("name")).findViewById(R.id.fl_select).performClick();
        Drive.click(cart, "结算");
        ConfirmOrderActivity confirm = Drive.next(cart, ConfirmOrderActivity.class);
        // The total of 65.00 is the cart price 60 plus the 5.00 freight shown on ware pages.
        payUnfinished(confirm, "合计：¥65.00", "微信支付", ware);
    }

    /**
     * On the order screen, to the seeded address and for the total: 提交订单 and the way to pay,
     * which does not complete; the screen says so and stays, and the ware has one record, unpaid,
     * with its unpaid order.
     */
    private static void payUnfinished(Activity confirm, String total, String way, Rec ware) throws Exception {
        // This is the seeded address of user 10001, which the order goes to.
        Drive.waitFor(confirm, "1 Lake Road, Hangzhou");
        Drive.waitFor(confirm, total);
        Drive.click(confirm, "提交订单");
        // The payment way is chosen by its text inside the dialog that 提交订单 opens.
        Drive.click(Drive.dialogRoot(), way);
        Drive.toast("支付未完成");
        assertFalse(confirm.isFinishing());
        State st = server.state;
        // The record is written after submission, so this polls until exactly one record exists
        // for the ware.
        Waits.until(() -> records(st, ware).size() == 1);
        synchronized (st) {
            Rec rec = records(st, ware).get(0);
            // The record's state is read as a number, but the order's state is read as the string
            // "0".
            assertEquals(0, rec.i("state"));
            assertEquals("0", st.find("orders", "orderId", rec.s("orderId")).s("state"));
        }
    }

    @Test
    public void wareBoughtAtOnceByAlipayStaysUnpaid() throws Exception {
        Rec ware = Shop.newWare(server.state, "Alipay fan " + System.nanoTime(), 30);
        Activity confirm = buyAtOnce(10001L, "user123", ware);
        // Alipay (its stand-in PayTask) answers 6001, not completed
        payUnfinished(confirm, "合计：¥35.00", "支付宝支付", ware);
        // Checks the stock field of the same ware record once the unpaid order exists.
        assertEquals(2, ware.l("stock"));
    }

    @Test
    public void cartWareIsRemoved() throws Exception {
        State st = server.state;
        Rec ware = inCart(st, "Removed fan");
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, R.id.tv_cart);
        Activity cart = Drive.next(home);
        // The row's tv_delete removes the ware from the cart directly, with no confirmation
        // dialog.
        Drive.row(cart.findViewById(R.id.recycler_view), ware.s("name")).findViewById(R.id.tv_delete).performClick();
        Drive.waitGone(cart, ware.s("name"));
        synchronized (st) {
            assertTrue(st.where("carts", "wareId", ware.s("wareId")).isEmpty());
        }
    }

    @Test
    public void orderWithoutAddressIsRefused() throws Exception {
        Rec ware = Shop.newWare(server.state, "Unsent fan " + System.nanoTime(), 30);
        Activity confirm = buyAtOnce(10003L, "user456", ware);
        // User 10003 is expected to reach the order screen with no address chosen.
        Drive.waitFor(confirm, "请选择收货地址");
        Drive.click(confirm, "提交订单");
        assertEquals("请选择收货地址", Drive.toast());
        // A refused submission must leave no purchase record behind.
        assertTrue(records(server.state, ware).isEmpty());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultDeletedAndPicked() throws Exception {
        Rec ware = Shop.newWare(server.state, "Address fan " + System.nanoTime(), 30);
        // User 10000 is used here, so the addresses added below do not change the cart users'
        // seeded address.
        Activity confirm = buyAtOnce(10000L, "admin123", ware);
        Drive.click(confirm, R.id.ll_address);
        AddressListActivity list = Drive.next(confirm, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        Drive.click(list, "新增");
        Activity add = Drive.next(list);
        Drive.type(add, R.id.et_name, "Wang");
        Drive.type(add, R.id.et_address, "2 Hill Street");
        Drive.click(add, "保存");
        // The save is refused while the phone is empty, and the form stays open for the phone to
        // be typed.
        assertEquals("请填写完整的收货信息", Drive.toast());
        Drive.type(add, R.id.et_phone, "13900000001");
        close(add, "保存", list);
        Drive.waitFor(list, "2 Hill Street");

        Drive.click(list, "新增");
        add = Drive.next(list);
        Drive.type(add, R.id.et_name, "Zhao");
        Drive.type(add, R.id.et_phone, "13900000002");
        Drive.type(add, R.id.et_address, "3 River Road");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        // Checking cb_default makes the new address the default. The assertions below then expect
        // only that row to show tv_default, with the earlier address losing it.
        close(add, "保存", list);
        Drive.waitFor(list, "3 River Road");
        assertTrue(Drive.row(rows, "3 River Road").findViewById(R.id.tv_default).isShown());
        assertFalse(Drive.row(rows, "2 Hill Street").findViewById(R.id.tv_default).isShown());

        Drive.row(rows, "2 Hill Street").findViewById(R.id.tv_edit).performClick();
        // The edit form is the same AddAddressActivity, opened from the row's tv_edit.
        AddAddressActivity edit = Drive.next(list, AddAddressActivity.class);
        Drive.type(edit, R.id.et_address, "4 Hill Street");
        close(edit, "保存", list);
        Drive.waitFor(list, "4 Hill Street");

        Drive.row(rows, "4 Hill Street").findViewById(R.id.tv_edit).performClick();
        Activity delete = Drive.next(list);
        // The 删除 button is on the edit form, and it closes the form like 保存 does.
        close(delete, "删除", list);
        Drive.waitGone(list, "4 Hill Street");

        Drive.row(rows, "3 River Road").performClick();
        // In picking mode, tapping a row finishes the list with a result rather than editing.
        assertTrue(list.isFinishing());
        // The list's result is delivered to the order screen by hand, using the list's own intent
        // as the request.
        shadowOf(confirm).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The order screen is expected to show the picked name and phone separated by two spaces.
        Drive.waitFor(confirm, "Zhao  13900000002");
    }
}
