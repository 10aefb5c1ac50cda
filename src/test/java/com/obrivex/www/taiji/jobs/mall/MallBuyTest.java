package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.AddAddressActivity;
import com.obrivex.www.taiji.ui.activity.AddressListActivity;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.ConfirmOrderActivity;
import com.obrivex.www.taiji.ui.activity.ShoppingCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.Rec;
import server.State;

/** The cart, confirming an order with an address, paying (unpaid), managing addresses. */
public class MallBuyTest extends ServerTest {

    private static Rec inCart(State st, String name) {
        Rec ware = Shop.newWare(st, name + " " + System.nanoTime(), 60);
        synchronized (st) {
            st.insert("carts", Rec.of("tjd", "10001", "wareId", ware.s("wareId"), "createTime", State.now()));
        }
        return ware;
    }

    private static List<Rec> records(State st, Rec ware) {
        synchronized (st) {
            return st.where("records", "wareId", ware.s("wareId"));
        }
    }

    @Test
    public void cartWareIsChosenOrderedAndItsPaymentAnswersUnpaid() throws Exception {
        State st = server.state;
        Rec ware = inCart(st, "Cart fan");
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, R.id.tv_cart);
        Activity cart = Shop.next(home);
        assertEquals(ShoppingCartActivity.class, cart.getClass());
        Shop.click(cart, "结算");
        assertEquals("请选择一件商品结算", Shop.toast());

        Shop.row(cart, ware.s("name")).findViewById(R.id.fl_select).performClick();
        Shop.click(cart, "结算");
        Activity confirm = Shop.next(cart);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        Shop.waitFor(confirm, "1 Lake Road, Hangzhou");
        Shop.waitFor(confirm, "合计：¥65.00");

        Shop.click(confirm, "提交订单");
        Shop.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "微信支付");
        Waits.until(() -> "支付未完成".equals(Shop.toast()));
        assertFalse(confirm.isFinishing());
        assertUnpaid(st, ware);
    }

    /** One record of the ware, unpaid, with its unpaid order. */
    private static void assertUnpaid(State st, Rec ware) throws Exception {
        Waits.until(() -> records(st, ware).size() == 1);
        synchronized (st) {
            Rec rec = records(st, ware).get(0);
            assertEquals(0, rec.i("state"));
            assertEquals("0", st.find("orders", "orderId", rec.s("orderId")).s("state"));
        }
    }

    @Test
    public void wareBoughtAtOnceByAlipayStaysUnpaid() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Alipay fan " + System.nanoTime(), 30);
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        Shop.waitFor(info, "¥30.00");
        Shop.click(info, "立即购买");
        Activity confirm = Shop.next(info);
        Shop.waitFor(confirm, "1 Lake Road, Hangzhou");
        Shop.waitFor(confirm, "合计：¥35.00");
        Shop.click(confirm, "提交订单");
        Shop.click(ShadowDialog.getLatestDialog().findViewById(android.R.id.content), "支付宝支付");
        // Alipay (its stand-in PayTask) answers 6001, not completed: the screen says so and stays
        Waits.until(() -> "支付未完成".equals(Shop.toast()));
        assertFalse(confirm.isFinishing());
        assertUnpaid(st, ware);
        assertEquals(2, ware.l("stock"));
    }

    @Test
    public void cartWareIsRemoved() throws Exception {
        State st = server.state;
        Rec ware = inCart(st, "Removed fan");
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, R.id.tv_cart);
        Activity cart = Shop.next(home);
        Shop.row(cart, ware.s("name")).findViewById(R.id.tv_delete).performClick();
        Shop.waitGone(cart, ware.s("name"));
        synchronized (st) {
            assertTrue(st.where("carts", "wareId", ware.s("wareId")).isEmpty());
        }
    }

    @Test
    public void orderWithoutAddressIsRefused() throws Exception {
        Rec ware = Shop.newWare(server.state, "Unsent fan " + System.nanoTime(), 30);
        CommodityActivity home = Shop.open(10003L, "user456");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        Shop.waitFor(info, "¥30.00");
        Shop.click(info, "立即购买");
        Activity confirm = Shop.next(info);
        Shop.waitFor(confirm, "请选择收货地址");
        Shop.click(confirm, "提交订单");
        assertEquals("请选择收货地址", Shop.toast());
        assertTrue(records(server.state, ware).isEmpty());
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultDeletedAndPicked() throws Exception {
        Rec ware = Shop.newWare(server.state, "Address fan " + System.nanoTime(), 30);
        CommodityActivity home = Shop.open(10000L, "admin123");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        Shop.waitFor(info, "¥30.00");
        Shop.click(info, "立即购买");
        Activity confirm = Shop.next(info);
        Shop.click(confirm, R.id.ll_address);
        Activity list = Shop.next(confirm);
        assertEquals(AddressListActivity.class, list.getClass());

        Shop.click(list, "新增");
        Activity add = Shop.next(list);
        Shop.type(add, R.id.et_name, "Wang");
        Shop.type(add, R.id.et_address, "2 Hill Street");
        Shop.click(add, "保存");
        assertEquals("请填写完整的收货信息", Shop.toast());
        Shop.type(add, R.id.et_phone, "13900000001");
        Shop.click(add, "保存");
        Waits.until(add::isFinishing);
        Shop.back(list);
        Shop.waitFor(list, "2 Hill Street");

        Shop.click(list, "新增");
        add = Shop.next(list);
        Shop.type(add, R.id.et_name, "Zhao");
        Shop.type(add, R.id.et_phone, "13900000002");
        Shop.type(add, R.id.et_address, "3 River Road");
        ((CheckBox) add.findViewById(R.id.cb_default)).setChecked(true);
        Shop.click(add, "保存");
        Waits.until(add::isFinishing);
        Shop.back(list);
        Shop.waitFor(list, "3 River Road");
        assertTrue(Shop.row(list, "3 River Road").findViewById(R.id.tv_default).isShown());
        assertFalse(Shop.row(list, "2 Hill Street").findViewById(R.id.tv_default).isShown());

        Shop.row(list, "2 Hill Street").findViewById(R.id.tv_edit).performClick();
        Activity edit = Shop.next(list);
        assertEquals(AddAddressActivity.class, edit.getClass());
        Shop.type(edit, R.id.et_address, "4 Hill Street");
        Shop.click(edit, "保存");
        Waits.until(edit::isFinishing);
        Shop.back(list);
        Shop.waitFor(list, "4 Hill Street");

        Shop.row(list, "4 Hill Street").findViewById(R.id.tv_edit).performClick();
        Activity delete = Shop.next(list);
        Shop.click(delete, "删除");
        Waits.until(delete::isFinishing);
        Shop.back(list);
        Shop.waitGone(list, "4 Hill Street");

        Shop.row(list, "3 River Road").performClick();
        assertTrue(list.isFinishing());
        Shop.giveResult(confirm, list);
        Shop.waitFor(confirm, "Zhao  13900000002");
    }
}
