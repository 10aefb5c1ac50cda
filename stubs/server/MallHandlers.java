package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Mall: wares, adverts, cart, collection, addresses, purchase records and their comments.
 * Record states as the app numbers them (MallOrderAdapter, OrderFragment, OrderInfoActivity):
 * 0 unpaid, 1 paid (to ship), 2 shipped, 3 received (to review), 4 reviewed; list state 0 = all.
 * Prices: the app sends yuan (the typed decimal) and reads hundredths of a yuan.
 */
class MallHandlers extends Handlers {

    MallHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("POST", "mall/selWare", this::selWare);
        s.route("POST", "mall/selMall", this::selMall);
        s.route("POST", "mall/selAdvert", this::selAdvert);
        s.route("POST", "mall/releaseWare", this::releaseWare);
        s.route("POST", "mall/releaseAdvert", this::releaseAdvert);
        s.route("POST", "mall/delMall", this::delMall);
        s.route("POST", "mall/collect", r -> mark(r, "collects"));
        s.route("POST", "mall/cart", r -> mark(r, "carts"));
        s.route("POST", "mall/selCollect", r -> marked(r, "collects"));
        s.route("POST", "mall/selCart", r -> marked(r, "carts"));
        s.route("POST", "mall/addr", this::saveAddress);
        s.route("POST", "mall/selAddrs", this::addresses);
        s.route("POST", "mall/selDefAddr", this::defaultAddress);
        s.route("POST", "mall/buyWareAlipay", r -> payBean(buy(r, "alipay")));
        s.route("POST", "mall/buyWareWeChat", r -> Req.ok(wechatData(buy(r, "wechat"))));
        s.route("POST", "mall/selOwnList", r -> records(r, "sellerTjd"));
        s.route("POST", "mall/selBuyerList", r -> records(r, "buyerTjd"));
        s.route("POST", "mall/selOrderDetail", this::orderDetail);
        s.route("POST", "mall/updRecordAddr", this::updRecordAddr);
        s.route("POST", "mall/updWareState", this::updWareState);
        s.route("POST", "mall/commnet", this::comment);
        s.route("POST", "mall/selCommnet", this::comments);
    }

    private Rec ware(Req r) {
        return Req.found(st.find("wares", "wareId", r.need("wareId")), "ware");
    }

    /** Yuan as the beans' int hundredths of a yuan. */
    static long cents(double yuan) {
        return Math.round(yuan * 100);
    }

    /** MallListBean fields (prices in hundredths of a yuan). */
    private Rec wareView(Rec w, String me) {
        return Rec.of("wareId", w.s("wareId"), "name", w.s("name"), "image", w.s("image"), "type", w.i("type"),
                "num", w.i("stock"), "price", cents(w.d("price")), "expressPrice", cents(w.d("expressPrice")),
                "desc", w.s("desc"), "addr", w.s("addr"), "descImg", w.list("descImg"), "size", w.s("size"),
                "phone", w.s("phone"), "sellerTjd", w.s("tjd"), "collect", isMarked("collects", me, w),
                "cart", isMarked("carts", me, w), "select", false);
    }

    private boolean isMarked(String table, String me, Rec w) {
        for (Rec m : st.where(table, "tjd", me)) {
            if (m.s("wareId").equals(w.s("wareId"))) {
                return true;
            }
        }
        return false;
    }

    /** On-shelf wares by keyword and type (0 = all); sort price_asc / price_desc, else newest. */
    private Object selWare(Req r) {
        String me = r.myTjd();
        List<Rec> hits = new ArrayList<Rec>();
        for (Rec w : Req.newest(st.table("wares"))) {
            if (w.i("shelf") == 0 && (r.pi("type", 0) == 0 || w.i("type") == r.pi("type", 0))
                    && (contains(w.s("name"), r.p("keyword")) || contains(w.s("desc"), r.p("keyword")))) {
                hits.add(w);
            }
        }
        if (r.p("sort").contains("asc")) {
            hits.sort(Comparator.comparingDouble((Rec w) -> w.d("price")));
        } else if (r.p("sort").contains("desc")) {
            hits.sort(Comparator.comparingDouble((Rec w) -> -w.d("price")));
        }
        List<Rec> out = new ArrayList<Rec>();
        for (Rec w : r.page(hits)) {
            out.add(wareView(w, me));
        }
        return Req.ok(out);
    }

    private Object selMall(Req r) {
        return Req.ok(wareView(ware(r), r.myTjd()));
    }

    /** MallAdvertList: the advertised wares, highest level first. */
    private Object selAdvert(Req r) {
        List<Rec> ads = new ArrayList<Rec>();
        for (Rec w : st.table("wares")) {
            if (w.l("adLevel") > 0 && w.i("shelf") == 0) {
                ads.add(wareView(w, r.myTjd()).with("level", w.l("adLevel")));
            }
        }
        ads.sort(Comparator.comparingLong((Rec w) -> -w.l("level")));
        return Req.ok(Rec.of("list", ads));
    }

    /** Adds a ware, or updates it when wareId names one of mine. */
    private Object releaseWare(Req r) {
        Rec me = r.me();
        Rec w = r.p("wareId").isEmpty() ? null : st.find("wares", "wareId", r.p("wareId"));
        if (w == null) {
            w = st.insert("wares", Rec.of("wareId", st.newId(), "tjd", me.s("tjd"), "createTime", State.now(), "shelf", 0L));
        } else {
            Req.owner(me, w, "tjd");
        }
        w.put("name", r.need("name"));
        w.put("phone", r.p("phone"));
        w.put("image", r.p("image"));
        w.put("price", r.pd("price"));
        w.put("expressPrice", r.pd("expressPrice"));
        w.put("size", r.p("size"));
        w.put("addr", r.p("addr"));
        w.put("type", (long) r.pi("type", 0));
        w.put("desc", r.p("desc"));
        // the app sends the picture URLs as one JSON array text
        w.put("descImg", strList(nonEmpty(java.util.Arrays.asList(r.p("descImg").replaceAll("^\\[|\\]$|\"", "").split(",")))));
        w.put("stock", (long) r.pi("stock", 0));
        return Req.ok(Rec.of("wareId", w.s("wareId")));
    }

    private Object releaseAdvert(Req r) {
        Rec me = r.me();
        Rec w = ware(r);
        Req.owner(me, w, "tjd");
        w.put("adLevel", (long) r.pi("level", 0));
        return Req.ok(null);
    }

    private Object delMall(Req r) {
        Rec me = r.me();
        Rec w = ware(r);
        Req.owner(me, w, "tjd");
        st.table("wares").remove(w);
        st.table("carts").removeIf(c -> c.s("wareId").equals(w.s("wareId")));
        st.table("collects").removeIf(c -> c.s("wareId").equals(w.s("wareId")));
        return Req.ok(null);
    }

    /** state 1 adds the ware to the table (cart or collection), 0 removes it. */
    private Object mark(Req r, String table) {
        Rec me = r.me();
        Rec w = ware(r);
        st.table(table).removeIf(c -> c.s("tjd").equals(me.s("tjd")) && c.s("wareId").equals(w.s("wareId")));
        if (r.pi("state", 0) == 1) {
            st.insert(table, Rec.of("tjd", me.s("tjd"), "wareId", w.s("wareId"), "createTime", State.now()));
        }
        return Req.ok(null);
    }

    private Object marked(Req r, String table) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : Req.newest(st.where(table, "tjd", me))) {
            Rec w = st.find("wares", "wareId", c.s("wareId"));
            if (w != null) {
                out.add(wareView(w, me));
            }
        }
        return Req.ok(r.page(out));
    }

    private Rec addrView(Rec a) {
        return Rec.of("addrId", a.s("addrId"), "name", a.s("name"), "phone", a.s("phone"), "addr", a.s("addr"),
                "state", a.b("def") ? 1 : 0, "def", a.b("def"));
    }

    /** state 0 saves (adds when addrId is empty), 1 saves and makes it the default, -1 deletes. */
    private Object saveAddress(Req r) {
        Rec me = r.me();
        Rec a = r.p("addrId").isEmpty() ? null : Req.found(st.find("addresses", "addrId", r.p("addrId")), "address");
        if (a != null) {
            Req.owner(me, a, "tjd");
        }
        int state = r.pi("state", 0);
        if (state == -1) {
            st.table("addresses").remove(Req.found(a, "address"));
            return Req.ok(null);
        }
        if (a == null) {
            a = st.insert("addresses", Rec.of("addrId", st.newId(), "tjd", me.s("tjd"),
                    "def", st.where("addresses", "tjd", me.s("tjd")).isEmpty()));
        }
        a.put("name", r.need("name"));
        a.put("phone", r.need("phone"));
        a.put("addr", r.need("addr"));
        if (state == 1) {
            for (Rec x : st.where("addresses", "tjd", me.s("tjd"))) {
                x.put("def", x == a);
            }
        }
        return Req.ok(addrView(a));
    }

    private Object addresses(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec a : st.where("addresses", "tjd", r.me().s("tjd"))) {
            out.add(addrView(a));
        }
        return Req.ok(out);
    }

    private Object defaultAddress(Req r) {
        List<Rec> mine = st.where("addresses", "tjd", r.me().s("tjd"));
        for (Rec a : mine) {
            if (a.b("def")) {
                return Req.ok(addrView(a));
            }
        }
        return Req.ok(mine.isEmpty() ? null : addrView(mine.get(0)));
    }

    /** A purchase record (state 0, unpaid) and its unpaid order; the stock is held for it. */
    private Rec buy(Req r, String way) {
        Rec me = r.me();
        Rec w = ware(r);
        Rec a = Req.found(st.find("addresses", "addrId", r.need("addrId")), "address");
        Req.owner(me, a, "tjd");
        if (w.l("stock") <= 0) {
            throw new Req.Fail("305001", "sold out");
        }
        w.put("stock", w.l("stock") - 1);
        Rec o = newOrder(me, "ware", w.s("wareId"), w.d("price") + w.d("expressPrice"), way);
        st.insert("records", Rec.of("recordId", st.newId(), "wareId", w.s("wareId"), "buyerTjd", me.s("tjd"),
                "sellerTjd", w.s("tjd"), "addrId", a.s("addrId"), "state", 0L, "company", "", "waybill", "",
                "orderId", o.s("orderId"), "createTime", State.now()));
        return o;
    }

    private Rec recordView(Rec rec) {
        Rec w = st.find("wares", "wareId", rec.s("wareId"));
        Rec a = st.find("addresses", "addrId", rec.s("addrId"));
        return Rec.of("recordId", rec.s("recordId"), "wareId", rec.s("wareId"), "name", w == null ? "" : w.s("name"),
                "image", w == null ? "" : w.s("image"), "state", rec.i("state"), "company", rec.s("company"),
                "waybill", rec.s("waybill"), "price", w == null ? 0 : cents(w.d("price")),
                "createTime", rec.s("createTime"), "address", a == null ? null : addrView(a));
    }

    /**
     * My records as seller or buyer, filtered by state (0 = all) and ware name; sort "asc" = oldest
     * first. The seller's list (SellerOrderFragment) also holds his wares as state-0 rows (on sale,
     * no recordId; all rows newest first), shows no unpaid records, and its state 3 (已完成) takes
     * reviewed records too.
     */
    private Object records(Req r, String side) {
        String me = r.me().s("tjd");
        boolean seller = side.equals("sellerTjd");
        int state = r.pi("state", 0);
        List<Rec> hits = new ArrayList<Rec>();
        List<Rec> mine = st.where("records", side, me);
        for (Rec rec : r.p("sort").contains("asc") ? mine : Req.newest(mine)) {
            Rec v = recordView(rec);
            boolean shown = state == 0 ? !seller || rec.i("state") > 0
                    : rec.i("state") == state || (seller && state == 3 && rec.i("state") == 4);
            if (shown && contains(v.s("name"), r.p("keyword"))) {
                hits.add(v);
            }
        }
        if (seller && state == 0) {
            for (Rec w : Req.newest(st.where("wares", "tjd", me))) {
                if (contains(w.s("name"), r.p("keyword"))) {
                    hits.add(Rec.of("recordId", "", "wareId", w.s("wareId"), "name", w.s("name"), "image", w.s("image"),
                            "state", 0, "price", cents(w.d("price")), "createTime", w.s("createTime")));
                }
            }
            hits.sort(Comparator.comparing((Rec v) -> v.s("createTime")).reversed());
        }
        return Req.ok(r.page(hits));
    }

    private Rec record(Req r, Rec me) {
        Rec rec = Req.found(st.find("records", "recordId", r.need("recordId")), "record");
        if (!rec.s("buyerTjd").equals(me.s("tjd"))) {
            Req.owner(me, rec, "sellerTjd");
        }
        return rec;
    }

    private Object orderDetail(Req r) {
        return Req.ok(recordView(record(r, r.me())));
    }

    private Object updRecordAddr(Req r) {
        Rec me = r.me();
        Rec rec = record(r, me);
        Req.owner(me, rec, "buyerTjd");
        if (rec.i("state") >= 2) {
            throw new Req.Fail("305002", "already shipped");
        }
        Rec a = Req.found(st.find("addresses", "addrId", r.need("addrId")), "address");
        Req.owner(me, a, "tjd");
        rec.put("addrId", a.s("addrId"));
        return Req.ok(null);
    }

    /**
     * With a recordId: the seller ships (2, with company and waybill) a paid record, the buyer
     * confirms receipt (3). Without: the seller puts the ware off (state 1) or on (0) the shelf.
     */
    private Object updWareState(Req r) {
        Rec me = r.me();
        int state = r.pi("state", 0);
        if (r.p("recordId").isEmpty()) {
            Rec w = ware(r);
            Req.owner(me, w, "tjd");
            w.put("shelf", (long) state);
            return Req.ok(null);
        }
        Rec rec = record(r, me);
        if (state == 2 && rec.i("state") == 1) {
            Req.owner(me, rec, "sellerTjd");
            rec.put("company", r.need("company"));
            rec.put("waybill", r.need("waybill"));
        } else if (state == 3 && rec.i("state") == 2) {
            Req.owner(me, rec, "buyerTjd");
        } else {
            throw new Req.Fail("305003", "state change not allowed");
        }
        rec.put("state", (long) state);
        return Req.ok(null);
    }

    /**
     * The buyer reviews a received record (it becomes state 4); the app sends the ware id as
     * parentId of a review (MallCommentActivity), replies name another comment.
     */
    private Object comment(Req r) {
        Rec me = r.me();
        Rec rec = record(r, me);
        boolean reply = !r.p("parentId").isEmpty() && !r.p("parentId").equals("0")
                && !r.p("parentId").equals(rec.s("wareId"));
        if (!reply) {
            Req.owner(me, rec, "buyerTjd");
            if (rec.i("state") != 3) {
                throw new Req.Fail("305004", rec.i("state") < 3 ? "not received yet" : "already reviewed");
            }
            r.need("content");
            rec.put("state", 4L);
        }
        st.insert("mallComments", Rec.of("commentId", st.newId(), "recordId", rec.s("recordId"), "wareId", rec.s("wareId"),
                "parentId", r.p("parentId"), "tjd", me.s("tjd"), "content", r.need("content"), "createTime", State.now()));
        return Req.ok(null);
    }

    /** MallCommentBean rows of a ware, newest first, limit rows a page. */
    private Object comments(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : Req.newest(st.where("mallComments", "wareId", r.need("wareId")))) {
            out.add(Rec.of("commentId", c.s("commentId"), "parentId", c.s("parentId"), "tjd", c.s("tjd"),
                    "nickName", nick(c.s("tjd")), "headImage", head(c.s("tjd")), "content", c.s("content"),
                    "createTime", c.s("createTime")));
        }
        return Req.ok(Req.page(out, r.pi("pageNo", 1), Math.max(1, r.pi("limit", Req.PAGE_SIZE))));
    }
}
