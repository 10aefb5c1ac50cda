/*
 * Each test creates its own ware through Shop.newWare, named with System.nanoTime so its text is
 * unique on screen. It adjusts the ware or its related rows under the state's lock, then opens the
 * mall home as a user and drives screens by visible text or view ids. Results are checked both on
 * screen, through waits and toasts, and in the state's tables, read under the same lock.
 */
package com.obrivex.www.taiji.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.Waits;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MallCollectActivity;
import com.obrivex.www.taiji.ui.activity.MallCommentListActivity;
import com.obrivex.www.taiji.ui.activity.MallInfoActivity;
import com.obrivex.www.taiji.ui.activity.MallListActivity;
import com.obrivex.www.taiji.ui.activity.MallSearchActivity;

import org.junit.Test;

import server.Rec;
import server.State;

/** Browsing the mall: home, adverts, categories, search, a ware's page, the collection. */
public class MallBrowseTest extends AppTest {

    @Test
    public void homeShowsAdvertsAndWaresCategoriesAndSearchFilterThem() throws Exception {
        State st = server.state;
        // The price of 320 is expected to appear with two decimals, as "¥320.00".
        Rec ware = Shop.newWare(st, "Advertised fan " + System.nanoTime(), 320);
        synchronized (st) {
            // The adLevel is set on the record newWare returned, under the lock; the test then
            // expects the ware in the rv_advert strip.
            ware.put("adLevel", 99L);
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.waitFor(home.findViewById(R.id.rv_advert), ware.s("name"));
        assertNotNull(Drive.find(Drive.row(home.findViewById(R.id.recycler_view), ware.s("name")), "¥320.00"));

        Drive.click(home, "刀剑扇/太极器械");
        MallListActivity category = Drive.next(home, MallListActivity.class);
        Drive.waitFor(category, ware.s("name"));
        // "Silk practice suit" is a ware the search below finds, but the test expects it to be
        // absent from this category's list.
        assertNull(Drive.find(Drive.root(category), "Silk practice suit"));

        Drive.click(home, R.id.tv_search);
        MallSearchActivity search = Drive.next(home, MallSearchActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Silk");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key. The
        // list should then drop the fan and show only wares matching "Silk".
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Drive.waitGone(search, ware.s("name"));
        Drive.waitFor(search, "Silk practice suit");
    }

    @Test
    public void wareIsCollectedPutInTheCartAndItsReviewsRead() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Review fan " + System.nanoTime(), 88.5);
        synchronized (st) {
            // The review is tied to the ware by both wareId and parentId, with an empty recordId.
            st.insert("mallComments", Rec.of("commentId", st.newId(), "recordId", "", "wareId", ware.s("wareId"),
                    "parentId", ware.s("wareId"), "tjd", "10003", "content", "Light and sturdy", "createTime", State.now()));
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, ware.s("name"));
        MallInfoActivity info = Drive.next(home, MallInfoActivity.class);
        Drive.waitFor(info, "¥88.50");
        // For this ware the freight line reads ¥5.00, next to the price 88.5 shown as "¥88.50".
        assertNotNull(Drive.find(Drive.root(info), "运费：¥5.00"));

        Drive.click(info, R.id.tv_collect);
        Drive.waitFor(info, "已收藏");
        Drive.click(info, R.id.tv_add_cart);
        // Adding to the cart produces no awaited screen text, so the carts table is polled under
        // the lock until exactly one row for the ware exists.
        Waits.until(() -> {
            synchronized (st) {
                return st.where("carts", "wareId", ware.s("wareId")).size() == 1;
            }
        });
        synchronized (st) {
            // The collect row was already confirmed on screen by "已收藏", so a single read is enough
            // here.
            assertEquals(1, st.where("collects", "wareId", ware.s("wareId")).size());
        }

        Drive.click(info, "查看评价");
        MallCommentListActivity reviews = Drive.next(info, MallCommentListActivity.class);
        Drive.waitFor(reviews, "Light and sturdy");
    }

    @Test
    public void aSellerWithoutAPhoneCannotBeCalled() throws Exception {
        Rec ware = Shop.newWare(server.state, "Quiet fan " + System.nanoTime(), 25);
        synchronized (server.state) {
            // With the phone field emptied, tapping 联系卖家 is expected to give only the 卖家未留电话
            // toast.
            ware.put("phone", "");
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, ware.s("name"));
        Activity info = Drive.next(home);
        Drive.waitFor(info, "¥25.00");
        Drive.click(info, "联系卖家");
        assertEquals("卖家未留电话", Drive.toast());
    }

    @Test
    public void collectionListsMyWaresAndALongPressUncollects() throws Exception {
        State st = server.state;
        Rec ware = Shop.newWare(st, "Collected fan " + System.nanoTime(), 40);
        synchronized (st) {
            // The collect row is inserted under tjd "10001", the same user the mall is opened as
            // below, so it shows in that user's collection.
            st.insert("collects", Rec.of("tjd", "10001", "wareId", ware.s("wareId"), "createTime", State.now()));
        }
        CommodityActivity home = Shop.open(10001L, "user123");
        Drive.click(home, R.id.tv_collect);
        MallCollectActivity collection = Drive.next(home, MallCollectActivity.class);
        // A long press asks for confirmation, and confirmAlert accepts it. The row should then
        // leave the list and the collects table.
        Drive.row(collection.findViewById(R.id.recycler_view), ware.s("name")).performLongClick();
        Drive.confirmAlert();
        Drive.waitGone(collection, ware.s("name"));
        synchronized (st) {
            assertTrue(st.where("collects", "wareId", ware.s("wareId")).isEmpty());
        }
    }
}
