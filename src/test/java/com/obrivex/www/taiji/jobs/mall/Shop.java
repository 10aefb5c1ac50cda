package com.obrivex.www.taiji.jobs.mall;

import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.ui.activity.CommodityActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import server.Rec;
import server.State;

/** The mall's way in (the Mine tab's mall tile) and its test data: wares and purchase records. */
final class Shop {

    private Shop() {
    }

    /** Starts the app with a saved login and opens the mall from the Mine tab's tile. */
    static CommodityActivity open(long tjd, String password) throws Exception {
        MainActivity main = Drive.startOnTab(tjd, password, R.id.action_mine);
        Drive.click(main, "太极商城");
        return Drive.next(main, CommodityActivity.class);
    }

    /** A ware of the coach 10002, on shelf, priced in yuan, with a name no other test uses. */
    static Rec newWare(State st, String name, double price) {
        synchronized (st) {
            return st.insert("wares", Rec.of("wareId", st.newId(), "tjd", "10002", "name", name, "phone", "13800000002",
                    "image", "", "price", price, "expressPrice", 5.0, "size", "", "addr", "Hangzhou", "type", 4L,
                    "desc", "for a test", "descImg", new java.util.ArrayList<Object>(), "stock", 3L, "adLevel", 0L,
                    "shelf", 0L, "createTime", State.now()));
        }
    }

    /** A purchase record of the ware by buyer 10001 to the seeded address, in the given state. */
    static Rec newRecord(State st, Rec ware, long state) {
        synchronized (st) {
            return st.insert("records", Rec.of("recordId", st.newId(), "wareId", ware.s("wareId"), "buyerTjd", "10001",
                    "sellerTjd", "10002", "addrId", "9501", "state", state, "company", state >= 2 ? "SF Express" : "",
                    "waybill", state >= 2 ? "SF100200300" : "", "orderId", "", "createTime", State.now()));
        }
    }
}
