package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared helpers of the handler families: user views and the payment stand-ins. */
abstract class Handlers {

    protected final State st;

    Handlers(State st) {
        this.st = st;
    }

    abstract void register(TaijiServer s);

    /** The fields of the User bean for user u (token only for the user himself). */
    Rec userView(Rec u, boolean self) {
        Rec v = u.pick("tjd", "nickName", "headImage", "sex", "home", "job", "signature", "role",
                "vipLevel", "vipEndTime", "vipIntegral", "videoLevel", "videoBuyNum", "coachLevel",
                "coachIntegral", "memberLevel");
        v.put("tjd", u.l("tjd"));
        v.put("vipLev", u.s("vipLevel"));
        v.put("birthday", State.isoDate(u.s("birthday")));
        if (self) {
            v.put("token", st.tokens.get(u.s("tjd")));
            v.put("income", u.s("income"));
            v.put("lastLogin", State.isoDate(u.s("lastLogin")));
        }
        return v;
    }

    /** nickName of tjd, "" when unknown. */
    String nick(String tjd) {
        Rec u = st.user(tjd);
        return u == null ? "" : u.s("nickName");
    }

    String head(String tjd) {
        Rec u = st.user(tjd);
        return u == null ? "" : u.s("headImage");
    }

    /** Whether a and b are friends. */
    boolean friends(String a, String b) {
        for (Rec f : st.where("friends", "tjd", a)) {
            if (f.s("friendTjd").equals(b)) {
                return true;
            }
        }
        return false;
    }

    /** The note a gave friend b, else b's nickname. */
    String noteFor(String a, String b) {
        for (Rec f : st.where("friends", "tjd", a)) {
            if (f.s("friendTjd").equals(b) && !f.s("note").isEmpty()) {
                return f.s("note");
            }
        }
        return nick(b);
    }

    static List<Object> strList(List<String> l) {
        return new ArrayList<Object>(l);
    }

    /** Keeps only the non-empty values. */
    static List<String> nonEmpty(List<String> l) {
        List<String> out = new ArrayList<String>();
        for (String s : l) {
            if (s != null && !s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty() || (text != null && text.contains(keyword));
    }

    /**
     * Creates an unpaid order. kind says what it buys (vip, video, ware, entry, netEntry,
     * popularity, invite), ref the thing bought, amount the price in yuan.
     */
    Rec newOrder(Rec me, String kind, String ref, double amount, String payWay) {
        Rec o = Rec.of("orderId", st.newId(), "tjd", me.s("tjd"), "kind", kind, "ref", ref,
                "amount", amount, "payWay", payWay, "state", "0", "createTime", State.now());
        return st.insert("orders", o);
    }

    /**
     * The Alipay stand-in: the PayBean shape with an order string the app would hand to the
     * payment SDK; the order stays unpaid.
     */
    Map<String, Object> payBean(Rec order) {
        String params = "app_id=" + st.settings.s("alipayAppId") + "&out_trade_no=" + order.s("orderId")
                + "&total_amount=" + String.format("%.2f", order.d("amount")) + "&subject=" + order.s("kind");
        return Req.ok(Rec.of("params", params, "sign", sha1(params + st.settings.s("ossSecret"))));
    }

    /** The WeChat stand-in: the WechatBean / WechatPayBean fields; the order stays unpaid. */
    Rec wechatData(Rec order) {
        String nonce = sha1(order.s("orderId") + System.nanoTime()).substring(0, 16);
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + order.s("orderId");
        return Rec.of("appid", st.settings.s("wechatAppId"), "partnerid", st.settings.s("wechatPartnerId"),
                "prepayid", prepay, "noncestr", nonce, "timestamp", ts, "packageValue", "Sign=WXPay",
                "sign", sha1(prepay + nonce + ts + st.settings.s("ossSecret")).toUpperCase(),
                "orderId", order.s("orderId"));
    }

    static String sha1(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The invitation a coach's remark answers (null when the remark answers none): it must be his
     * and paid, checked before the remark is written.
     */
    Rec invitationToRemark(Req r, Rec me) {
        if (r.p("inviteId").isEmpty()) {
            return null;
        }
        Rec inv = Req.found(st.find("invites", "inviteId", r.p("inviteId")), "invitation");
        Req.owner(me, inv, "coachTjd");
        if (inv.s("state").equals("0")) {
            throw new Req.Fail("306003", "invitation not paid yet");
        }
        return inv;
    }

    /** Whether order kind/ref was bought and paid by tjd. */
    boolean paid(String tjd, String kind, String ref) {
        for (Rec o : st.where("orders", "tjd", tjd)) {
            if (o.s("kind").equals(kind) && o.s("ref").equals(ref) && o.s("state").equals("1")) {
                return true;
            }
        }
        return false;
    }
}
