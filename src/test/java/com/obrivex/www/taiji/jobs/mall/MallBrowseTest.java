package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ServerTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MallCollectActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentListActivity;
import com.obrivex.www.taiji.ui.activity.MallInfoActivity;
import com.obrivex.www.taiji.ui.activity.MallListActivity;
import com.obrivex.www.taiji.ui.activity.MallSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import server.Rec;
import server.State;

/** Browsing the mall: home, adverts, categories, search, a ware's page, the collection. */
public class MallBrowseTest extends ServerTest {

    @Test
    public void homeShowsAdvertsAndWaresCategoriesAndSearchFilterThem() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Advertised fan " + System.nanoTime(), 320);
        synchronized (st) {
            ware.put("adLevel", 99L);
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        RecyclerView adverts = home.findViewById(R.id.rv_advert);
        Waits.until(() -> Shop.find(Shop.laidOut(adverts), ware.s("name")) != null);
        assertNotNull(Shop.find(Shop.row(home.findViewById(R.id.recycler_view), ware.s("name")), "¥320.00"));

        Shop.click(home, "刀剑扇/太极器械");
        Activity category = Shop.next(home);
        assertEquals(MallListActivity.class, category.getClass());
        Shop.waitFor(category, ware.s("name"));
        assertNull(Shop.find(category, "Silk practice suit"));

        Shop.click(home, R.id.tv_search);
        Activity search = Shop.next(home);
        assertEquals(MallSearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Silk");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Shop.waitGone(search, ware.s("name"));
        Shop.waitFor(search, "Silk practice suit");
    }

    @Test
    public void wareIsCollectedPutInTheCartAndItsReviewsRead() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Review fan " + System.nanoTime(), 88.5);
        synchronized (st) {
            st.insert("mallComments", Rec.of("commentId", st.newId(), "recordId", "", "wareId", ware.s("wareId"),
                    "parentId", ware.s("wareId"), "tjd", "10003", "content", "Light and sturdy", "createTime", State.now()));
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        assertEquals(MallInfoActivity.class, info.getClass());
        Shop.waitFor(info, "¥88.50");
        assertNotNull(Shop.find(info, "运费：¥5.00"));

        Shop.click(info, R.id.tv_collect);
        Shop.waitFor(info, "已收藏");
        Shop.click(info, R.id.tv_add_cart);
        Waits.until(() -> {
            synchronized (st) {
                return st.where("carts", "wareId", ware.s("wareId")).size() == 1;
            }
        });
        synchronized (st) {
            assertEquals(1, st.where("collects", "wareId", ware.s("wareId")).size());
        }

        Shop.click(info, "查看评价");
        Activity reviews = Shop.next(info);
        assertEquals(MallCommentListActivity.class, reviews.getClass());
        Shop.waitFor(reviews, "Light and sturdy");
    }

    @Test
    public void aSellerWithoutAPhoneCannotBeCalled() throws Exception {
        Rec ware = Shop.newWare(server.state, "Quiet fan " + System.nanoTime(), 25);
        synchronized (server.state) {
            ware.put("phone", "");
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, ware.s("name"));
        Activity info = Shop.next(home);
        Shop.waitFor(info, "¥25.00");
        Shop.click(info, "联系卖家");
        assertEquals("卖家未留电话", Shop.toast());
    }

    @Test
    public void collectionListsMyWaresAndALongPressUncollects() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Collected fan " + System.nanoTime(), 40);
        synchronized (st) {
            st.insert("collects", Rec.of("tjd", "10001", "wareId", ware.s("wareId"), "createTime", State.now()));
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Shop.click(home, R.id.tv_collect);
        Activity collection = Shop.next(home);
        assertEquals(MallCollectActivity.class, collection.getClass());
        Shop.row(collection, ware.s("name")).performLongClick();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.waitGone(collection, ware.s("name"));
        synchronized (st) {
            assertTrue(st.where("collects", "wareId", ware.s("wareId")).isEmpty());
        }
    }
}
