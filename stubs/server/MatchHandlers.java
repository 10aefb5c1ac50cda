/*
 * Serves the app's match, entry-order and vote requests in this stub server: register binds each
 * path to a handler, and each handler reads parameters through Req, reads or changes records in
 * the State tables it shares with the other handlers, and returns Req.ok data or throws Req.Fail
 * with a code. Entry handlers build an order through newOrder and store its orderId on the new
 * entry, and the order payment and void routes act only on the caller's own orders whose state is
 * "0". Grade averages rank the online results page and ladder, and ballots allow one vote per user
 * per vote per day.
 */
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Matches: offline matches ("match/...": entry, videos, likes, assistance), online matches
 * ("above/match/...": entries with videos, grades, comments, popularity, ladder), entry orders,
 * and votes.
 */
class MatchHandlers extends Handlers {

    private static final String[] ASSIST = {"clbc", "wycq", "gsws", "wwsq", "wzff"};

    MatchHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("POST", "match/selMatch", r -> Req.ok(r.page(Req.newest(st.table("matches")))));
        s.route("POST", "match/selMatchDetail", r -> Req.ok(match(r)));
        s.route("POST", "match/releaseMatch", this::releaseMatch);
        s.route("POST", "match/entryMatchWeChat", r -> Req.ok(wechatData(entry(r, "wechat"))));
        s.route("POST", "match/entryMatchAliPay", r -> payBean(entry(r, "alipay")));
        s.route("POST", "match/selMatchVideo", r -> Req.ok(r.page(matchVideos(r.need("matchId"), false))));
        s.route("POST", "match/selMatchVideoRecom", r -> Req.ok(Req.page(matchVideos(r.need("matchId"), true), 1, 5)));
        s.route("GET", "match/viewMatchVideo", this::viewMatchVideo);
        s.route("POST", "match/selMatchVideoDetail", this::matchVideoDetail);
        s.route("POST", "match/matchVideoZanList", r -> Req.ok(zanList(mvideo(r))));
        s.route("POST", "match/matchVideoZan", this::matchVideoZan);
        s.route("POST", "match/assistance", this::assistance);
        s.route("POST", "match/matchVideoRelease", this::matchVideoRelease);
        s.route("GET", "match/getAchievement", this::achievement);
        s.route("GET", "order/selEntryOrders", this::entryOrders);
        s.route("POST", "order/entryMatchWeChat", r -> Req.ok(wechatData(unpaidOrder(r))));
        s.route("POST", "order/entryMatchAliPay", r -> payBean(unpaidOrder(r)));
        s.route("GET", "order/invalidOrder", this::invalidOrder);

        s.route("POST", "above/match/selMatch", this::netMatches);
        s.route("POST", "above/match/organizing", r -> Req.ok(r.page(st.where("committee", "type", r.p("type")))));
        s.route("POST", "above/match/selMatchDetail", r -> Req.ok(netMatchInfo(netMatch(r))));
        s.route("POST", "above/match/releaseMatch", this::releaseNetMatch);
        s.route("POST", "above/match/matchEntryWeChat", r -> Req.ok(wechatData(netEntry(r, "wechat"))));
        s.route("POST", "above/match/matchEntryAliPay", r -> payBean(netEntry(r, "alipay")));
        s.route("POST", "above/match/selVideoList", this::selVideoList);
        s.route("POST", "above/match/selVideos", this::selVideoList);
        s.route("POST", "above/match/selVideoDetail", this::netVideoDetail);
        s.route("POST", "above/match/selVideoGrades", this::grades);
        s.route("POST", "above/match/videoGrade", this::grade);
        s.route("POST", "above/match/videoZan", this::netVideoZan);
        s.route("POST", "above/match/comment", this::netComment);
        s.route("POST", "above/match/selComment", this::netComments);
        s.route("POST", "above/match/commentZan", this::netCommentZan);
        s.route("POST", "above/match/popularityWeChat", r -> Req.ok(wechatData(popularity(r, "wechat"))));
        s.route("POST", "above/match/popularityAliPay", r -> payBean(popularity(r, "alipay")));
        s.route("POST", "above/match/union", r -> Req.ok(r.page(st.where("partners", "matchId", r.p("matchId")))));
        s.route("POST", "above/match/ladder", this::ladder);
        s.route("GET", "above/match/getAchievement", this::achievement);

        s.route("POST", "vote/addVote", this::addVote);
        s.route("POST", "vote/enroll", this::enroll);
        s.route("POST", "vote/voteDetail", this::voteDetail);
        s.route("POST", "vote/selEnrolls", r -> enrolls(r, false));
        s.route("POST", "vote/selRank", r -> enrolls(r, true));
        s.route("POST", "vote/delVote", this::delVote);
        s.route("POST", "vote/vote", this::castVote);
    }

    // ---- offline matches

    private Rec match(Req r) {
        return Req.found(st.find("matches", "matchId", r.need("matchId")), "match");
    }

    private Object releaseMatch(Req r) {
        Rec me = r.me();
        Rec m = Rec.of("matchId", st.newId(), "initiatorId", me.s("tjd"), "finish", 0L, "createTime", State.now(),
                "teamEntry", "0");
        for (String k : new String[]{"title", "desc", "coverImg", "entryImg", "gradesImg", "entryStartTime",
                "entryEndTime", "startTime", "endTime", "items", "groups", "chargeDetail", "chargeList"}) {
            m.put(k, r.p(k));
        }
        r.need("title");
        st.insert("matches", m);
        return Req.ok(Rec.of("matchId", m.s("matchId")));
    }

    /** An offline entry with an unpaid order of the charges chosen. */
    private Rec entry(Req r, String way) {
        Rec me = r.me();
        Rec m = match(r);
        if (m.i("finish") == 1) {
            throw new Req.Fail("303001", "entry closed");
        }
        Rec e = Rec.of("entryId", st.newId(), "matchId", m.s("matchId"), "tjd", me.s("tjd"), "paid", false);
        for (String k : new String[]{"name", "cardId", "age", "sex", "phone", "addr", "weight", "item", "group",
                "chargeList", "IDCardFrond", "IDCardBack", "IDPhoto", "team", "teamNum", "teamIdentity", "tricks"}) {
            e.put(k, r.p(k));
        }
        r.need("name");
        Rec o = newOrder(me, "entry", e.s("entryId"), fee(m, r.p("chargeList")), way);
        e.put("orderId", o.s("orderId"));
        st.insert("matchEntries", e);
        return o;
    }

    /**
     * The price of the charges chosen (the app's chargeList: items, with the options chosen of an
     * optional one) from the match's chargeList: once per item sent alone, once per option.
     */
    @SuppressWarnings("unchecked")
    private static double fee(Rec m, String chosen) {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        List<Object> charges = gson.fromJson(m.s("chargeList").isEmpty() ? "[]" : m.s("chargeList"), List.class);
        double sum = 0;
        for (Object o : (List<Object>) gson.fromJson(chosen.isEmpty() ? "[]" : chosen, List.class)) {
            Rec pick = new Rec((java.util.Map<String, Object>) o);
            for (Object c : charges) {
                Rec charge = new Rec((java.util.Map<String, Object>) c);
                if (charge.s("item").equals(pick.s("item"))) {
                    sum += charge.d("price") * (pick.get("option") == null ? 1 : pick.list("option").size());
                }
            }
        }
        return sum;
    }

    /**
     * The results page (成绩) of an offline match, or of an online one (whose URL, with "//above",
     * arrives here as match/getAchievement): the paid entrants, online ones best average grade first.
     */
    private Object achievement(Req r) {
        Rec m = st.find("matches", "matchId", r.need("matchId"));
        StringBuilder rows = new StringBuilder();
        if (m != null) {
            for (Rec e : st.where("matchEntries", "matchId", m.s("matchId"))) {
                rows.append(e.b("paid") ? row(e.s("name"), e.s("item"), e.s("group")) : "");
            }
        } else {
            m = netMatch(r);
            List<Rec> entries = st.where("netEntries", "matchId", m.s("matchId"));
            entries.sort(Comparator.comparingDouble((Rec e) -> -avg(e)));
            for (Rec e : entries) {
                rows.append(e.b("paid") ? row(e.s("name"), e.s("title"), String.format("%.1f", avg(e))) : "");
            }
        }
        String title = html(m.s("title"));
        return new Req.Body("text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1><table>" + rows + "</table></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static String row(String... cells) {
        StringBuilder sb = new StringBuilder("<tr>");
        for (String c : cells) {
            sb.append("<td>").append(html(c)).append("</td>");
        }
        return sb.append("</tr>").toString();
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private List<Rec> matchVideos(String matchId, boolean byZan) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec v : Req.newest(st.where("matchVideos", "matchId", matchId))) {
            out.add(Rec.of("videoId", v.s("videoId"), "name", v.s("name"), "temp", v.s("team"),
                    "coverImg", v.s("coverImg"), "zan", v.list("zans").size(), "title", v.s("title")));
        }
        if (byZan) {
            out.sort(Comparator.comparingLong((Rec x) -> -x.l("zan")));
        }
        return out;
    }

    private Object viewMatchVideo(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec v : Req.newest(st.table("matchVideos"))) {
            if (r.p("matchId").isEmpty() || v.s("matchId").equals(r.p("matchId"))) {
                out.add(Rec.of("videoId", v.s("videoId"), "title", v.s("title"), "nickName", nick(v.s("tjd")),
                        "videoImage", v.s("coverImg")));
            }
        }
        return Req.ok(r.page(out));
    }

    private Rec mvideo(Req r) {
        return Req.found(st.find("matchVideos", "videoId", r.need("videoId")), "video");
    }

    private List<Rec> zanList(Rec v) {
        List<Rec> out = new ArrayList<Rec>();
        for (String t : v.strings("zans")) {
            out.add(Rec.of("tjd", t, "nickName", nick(t), "headImage", head(t)));
        }
        return out;
    }

    private Object matchVideoDetail(Req r) {
        Rec v = mvideo(r);
        v.put("re", v.l("re") + 1);
        Rec d = Rec.of("title", v.s("title"), "name", v.s("name"), "team", v.s("team"), "coverImg", v.s("coverImg"),
                "videoUrl", v.s("videoUrl"), "re", v.l("re"), "zan", v.list("zans").size(),
                "flag", v.has("zans", r.myTjd()) ? 1 : 0, "matchVideoZanList", zanList(v));
        for (String a : ASSIST) {
            d.put(a, v.l(a));
        }
        return Req.ok(d);
    }

    private Object matchVideoZan(Req r) {
        Rec me = r.me();
        Rec v = mvideo(r);
        v.toggle("zans", me.s("tjd"), r.pi("zan", 0) == 1);
        return Req.ok(Rec.of("tjd", me.s("tjd"), "nickName", me.s("nickName"), "headImage", me.s("headImage")));
    }

    private Object assistance(Req r) {
        r.me();
        Rec v = mvideo(r);
        String a = r.need("assistance");
        if (!java.util.Arrays.asList(ASSIST).contains(a)) {
            throw new Req.Fail("400002", "unknown assistance");
        }
        v.put(a, v.l(a) + 1);
        return Req.ok(v.l(a));
    }

    private Object matchVideoRelease(Req r) {
        Rec me = r.me();
        Rec m = match(r);
        Rec v = st.insert("matchVideos", Rec.of("videoId", st.newId(), "matchId", m.s("matchId"), "tjd", me.s("tjd"),
                "title", r.need("title"), "coverImg", r.p("coverImg"), "videoUrl", r.need("videoUrl"),
                "name", r.p("name"), "team", r.p("team"), "createTime", State.now()));
        return Req.ok(Rec.of("videoId", v.s("videoId")));
    }

    /** My entry orders (offline and online), ApplyGameOrderBean; state 0 unpaid, 1 paid, 2 void. */
    private Object entryOrders(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec o : Req.newest(st.where("orders", "tjd", me))) {
            if (o.s("kind").equals("entry") || o.s("kind").equals("netEntry")) {
                Rec e = st.find(o.s("kind").equals("entry") ? "matchEntries" : "netEntries", "entryId", o.s("ref"));
                Rec m = e == null ? null : st.find(o.s("kind").equals("entry") ? "matches" : "netMatches", "matchId", e.s("matchId"));
                out.add(Rec.of("orderId", o.s("orderId"), "state", o.s("state"), "price", o.d("amount"),
                        "createTime", o.s("createTime"), "matchId", e == null ? "" : e.s("matchId"),
                        "title", m == null ? "" : m.s("title"), "name", e == null ? "" : e.s("name")));
            }
        }
        return Req.ok(r.page(out));
    }

    private Rec myOrder(Req r) {
        Rec me = r.me();
        Rec o = Req.found(st.find("orders", "orderId", r.need("orderId")), "order");
        Req.owner(me, o, "tjd");
        return o;
    }

    private Rec unpaidOrder(Req r) {
        Rec o = myOrder(r);
        if (!o.s("state").equals("0")) {
            throw new Req.Fail("302002", "order is not awaiting payment");
        }
        return o;
    }

    private Object invalidOrder(Req r) {
        unpaidOrder(r).put("state", "2");
        return Req.ok(null);
    }

    // ---- online matches

    private Rec netMatch(Req r) {
        return Req.found(st.find("netMatches", "matchId", r.need("matchId")), "match");
    }

    /** finish: 1 once voting has ended. */
    private int finished(Rec m) {
        return m.s("voteEnd").compareTo(State.now()) < 0 && !m.s("voteEnd").isEmpty() ? 1 : 0;
    }

    /** NetMatchBean list. */
    private Object netMatches(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec m : Req.newest(st.table("netMatches"))) {
            out.add(Rec.of("matchId", m.s("matchId"), "title", m.s("title"), "cover", m.s("cover"),
                    "startTime", m.s("contributeStart"), "endTime", m.s("voteEnd"),
                    "entryNum", st.where("netEntries", "matchId", m.s("matchId")).size(), "finish", finished(m)));
        }
        return Req.ok(r.page(out));
    }

    private Rec netMatchInfo(Rec m) {
        Rec d = m.pick("contributeEnd", "contributeStart", "cover", "createtime", "desc", "gradeEnd", "gradeStart",
                "matchId", "publish", "title", "tjd", "voteEnd", "voteStart");
        d.put("state", finished(m));
        d.put("contents", m.list("contents"));
        return d;
    }

    private Object releaseNetMatch(Req r) {
        Rec me = r.me();
        if ("user".equals(me.s("role"))) {
            throw new Req.Fail("403001", "administrators only");
        }
        Rec m = r.p("matchId").isEmpty() ? null : st.find("netMatches", "matchId", r.p("matchId"));
        if (m == null) {
            m = st.insert("netMatches", Rec.of("matchId", st.newId(), "tjd", me.s("tjd"), "createtime", State.now(),
                    "fee", 0L));
        }
        for (String k : new String[]{"title", "desc", "cover", "contributeStart", "contributeEnd", "gradeStart",
                "gradeEnd", "voteStart", "voteEnd", "publish"}) {
            m.put(k, r.p(k));
        }
        // the app sends its description rows (image, content) as JSON under desc and reads them back as contents
        if (r.p("desc").startsWith("[")) {
            m.put("contents", new com.google.gson.Gson().fromJson(r.p("desc"), List.class));
        }
        return Req.ok(Rec.of("matchId", m.s("matchId")));
    }

    private Rec netEntry(Req r, String way) {
        Rec me = r.me();
        Rec m = netMatch(r);
        if (finished(m) == 1) {
            throw new Req.Fail("303001", "entry closed");
        }
        Rec e = Rec.of("entryId", st.newId(), "matchId", m.s("matchId"), "tjd", me.s("tjd"), "paid", false,
                "playNum", 0L, "share", 0L, "popularity", 0L, "createTime", State.now());
        for (String k : new String[]{"type", "name", "sex", "birthday", "addr", "phone", "sects", "item", "group",
                "title", "content", "cover", "video", "num", "card"}) {
            e.put(k, r.p(k));
        }
        r.need("video");
        Rec o = newOrder(me, "netEntry", e.s("entryId"), m.d("fee"), way);
        e.put("orderId", o.s("orderId"));
        st.insert("netEntries", e);
        return o;
    }

    private double avg(Rec e) {
        List<Rec> g = st.where("grades", "entryId", e.s("entryId"));
        double sum = 0;
        for (Rec x : g) {
            sum += x.d("grade");
        }
        return g.isEmpty() ? 0 : sum / g.size();
    }

    private Rec entryView(Rec e, String me) {
        boolean graded = false;
        for (Rec g : st.where("grades", "entryId", e.s("entryId"))) {
            graded |= g.s("tjd").equals(me);
        }
        Rec judges = st.find("netMatches", "matchId", e.s("matchId"));
        return Rec.of("entryId", e.s("entryId"), "matchId", e.s("matchId"), "title", e.s("title"),
                "content", e.s("content"), "name", e.s("name"), "headImage", head(e.s("tjd")), "cover", e.s("cover"),
                "video", e.s("video"), "avg", String.format("%.1f", avg(e)),
                "grade", st.where("grades", "entryId", e.s("entryId")).size(), "playNum", e.l("playNum"),
                "zan", e.list("zans").size(), "comment", st.where("netComments", "entryId", e.s("entryId")).size(),
                "share", e.l("share"), "raters", judges != null && judges.has("judges", me), "score", graded,
                "flag", e.has("zans", me), "sects", e.s("sects"), "item", e.s("item"), "group", e.s("group"),
                "popularity", e.l("popularity"));
    }

    /** Entries of a match filtered by sects/item/group/keyword; type 1 orders by likes, else newest. */
    private Object selVideoList(Req r) {
        String me = r.myTjd();
        List<Rec> out = new ArrayList<Rec>();
        for (Rec e : Req.newest(st.where("netEntries", "matchId", r.p("matchId")))) {
            if ((r.p("sects").isEmpty() || e.s("sects").equals(r.p("sects")))
                    && (r.p("item").isEmpty() || e.s("item").equals(r.p("item")))
                    && (r.p("group").isEmpty() || e.s("group").equals(r.p("group")))
                    && (contains(e.s("title"), r.p("keyword")) || contains(e.s("name"), r.p("keyword")))) {
                out.add(entryView(e, me));
            }
        }
        if (r.pi("type", 0) == 1) {
            out.sort(Comparator.comparingLong((Rec x) -> -x.l("zan")));
        }
        return Req.ok(r.path.endsWith("selVideos") ? out : r.page(out));
    }

    private Rec netEntryOf(Req r) {
        return Req.found(st.find("netEntries", "entryId", r.need("entryId")), "entry");
    }

    private Object netVideoDetail(Req r) {
        Rec e = netEntryOf(r);
        e.put("playNum", e.l("playNum") + 1);
        return Req.ok(entryView(e, r.myTjd()));
    }

    private Object grades(Req r) {
        Rec e = netEntryOf(r);
        List<Rec> out = new ArrayList<Rec>();
        for (Rec g : st.where("grades", "entryId", e.s("entryId"))) {
            out.add(Rec.of("avg", g.s("grade"), "grade", g.s("grade"), "tjd", g.s("tjd"), "nickName", nick(g.s("tjd")),
                    "headImage", head(g.s("tjd"))));
        }
        return Req.ok(out);
    }

    /** Judges (the match's judges list, or administrators) grade 0..10; a new grade replaces the old. */
    private Object grade(Req r) {
        Rec me = r.me();
        Rec e = netEntryOf(r);
        Rec m = st.find("netMatches", "matchId", e.s("matchId"));
        if (!(m != null && m.has("judges", me.s("tjd"))) && "user".equals(me.s("role"))) {
            throw new Req.Fail("403004", "judges only");
        }
        double g = r.pd("grade");
        if (g < 0 || g > 10) {
            throw new Req.Fail("400003", "grade out of range");
        }
        st.table("grades").removeIf(x -> x.s("entryId").equals(e.s("entryId")) && x.s("tjd").equals(me.s("tjd")));
        st.insert("grades", Rec.of("entryId", e.s("entryId"), "tjd", me.s("tjd"), "grade", g));
        return Req.ok(String.format("%.1f", avg(e)));
    }

    private Object netVideoZan(Req r) {
        Rec me = r.me();
        Rec e = netEntryOf(r);
        e.toggle("zans", me.s("tjd"), r.pi("zan", 0) == 1);
        return Req.ok(e.list("zans").size());
    }

    private Rec netCommentView(Rec c, String me) {
        return Rec.of("commentId", c.s("commentId"), "content", c.s("content"), "createTime", seconds(c.s("createTime")),
                "headImage", head(c.s("tjd")), "nickName", nick(c.s("tjd")), "flag", c.has("zans", me),
                "zan", c.list("zans").size());
    }

    /** "yyyy-MM-dd HH:mm:ss" as epoch seconds in text (CommentDialogFragment's adapter reads seconds). */
    private static String seconds(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    private Object netComment(Req r) {
        Rec me = r.me();
        Rec e = netEntryOf(r);
        Rec c = st.insert("netComments", Rec.of("commentId", st.newId(), "entryId", e.s("entryId"), "tjd", me.s("tjd"),
                "content", r.need("content"), "createTime", State.now()));
        return Req.ok(netCommentView(c, me.s("tjd")));
    }

    private Object netComments(Req r) {
        String me = r.myTjd();
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : r.page(Req.newest(st.where("netComments", "entryId", r.need("entryId"))))) {
            out.add(netCommentView(c, me));
        }
        return Req.ok(out);
    }

    private Object netCommentZan(Req r) {
        Rec me = r.me();
        Rec c = Req.found(st.find("netComments", "commentId", r.need("commentId")), "comment");
        c.toggle("zans", me.s("tjd"), r.pi("zan", 0) == 1);
        return Req.ok(c.list("zans").size());
    }

    /** A gift of num times the popularity value; one popularity point costs 0.1 yuan. */
    private Rec popularity(Req r, String way) {
        Rec me = r.me();
        Rec e = netEntryOf(r);
        int units = r.pi("popularity", 0) * Math.max(1, r.pi("num", 1));
        if (units <= 0) {
            throw new Req.Fail("400004", "nothing to give");
        }
        Rec o = newOrder(me, "popularity", e.s("entryId"), units / 10.0, way);
        o.put("amountUnits", (long) units);
        return o;
    }

    /**
     * LadderBean: entries of type 1 (individual) or 2 (team), 0 = both, best first; desc names the
     * board the app shows: 1 ranks by average grade (professional scores), 2 by likes (popularity).
     */
    private Object ladder(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec e : st.table("netEntries")) {
            if ((r.p("matchId").isEmpty() || e.s("matchId").equals(r.p("matchId")))
                    && (r.pi("type", 0) == 0 || e.s("type").equals(r.p("type")))
                    && (r.p("sects").isEmpty() || e.s("sects").equals(r.p("sects")))
                    && (r.p("item").isEmpty() || e.s("item").equals(r.p("item")))
                    && (r.p("group").isEmpty() || e.s("group").equals(r.p("group")))) {
                out.add(Rec.of("name", e.s("name"), "headImage", head(e.s("tjd")), "avg", String.format("%.1f", avg(e)),
                        "zan", e.list("zans").size(), "entryId", e.s("entryId"), "score", avg(e)));
            }
        }
        String key = r.pi("desc", 1) == 2 ? "zan" : "score";
        out.sort(Comparator.comparingDouble((Rec x) -> x.d(key)).reversed());
        return Req.ok(r.page(out));
    }

    // ---- votes

    private Rec vote(Req r) {
        return Req.found(st.find("votes", "voteId", r.need("voteId")), "vote");
    }

    private Object addVote(Req r) {
        Rec me = r.me();
        Rec v = r.p("voteId").isEmpty() ? null : st.find("votes", "voteId", r.p("voteId"));
        if (v == null) {
            v = st.insert("votes", Rec.of("voteId", st.newId(), "tjd", me.s("tjd"), "count", 0L, "createTime", State.now()));
        } else {
            Req.owner(me, v, "tjd");
        }
        for (String k : new String[]{"title", "image", "startTime", "endTime", "rule", "desc"}) {
            v.put(k, r.p(k));
        }
        return Req.ok(Rec.of("voteId", v.s("voteId")));
    }

    private Object enroll(Req r) {
        Rec me = r.me();
        Rec v = vote(r);
        for (Rec e : st.where("enrolls", "voteId", v.s("voteId"))) {
            if (e.s("name").equals(r.need("name"))) {
                throw new Req.Fail("304001", "name already enrolled");
            }
        }
        long id = st.table("enrolls").size() + 1;
        for (Rec e : st.table("enrolls")) {
            id = Math.max(id, e.l("enrollId") + 1);
        }
        st.insert("enrolls", Rec.of("enrollId", id, "voteId", v.s("voteId"), "tjd", me.s("tjd"), "name", r.need("name"),
                "image", r.p("image"), "identity", r.p("identity"), "desc", r.p("desc")));
        return Req.ok(Rec.of("enrollId", id));
    }

    private int ballots(String voteId, String enrollId) {
        int n = 0;
        for (Rec b : st.where("ballots", "voteId", voteId)) {
            n += enrollId == null || b.s("enrollId").equals(enrollId) ? 1 : 0;
        }
        return n;
    }

    private Object voteDetail(Req r) {
        Rec v = vote(r);
        v.put("count", v.l("count") + 1);
        return Req.ok(Rec.of("title", v.s("title"), "image", v.s("image"), "startTime", v.s("startTime"),
                "endTime", v.s("endTime"), "num", st.where("enrolls", "voteId", v.s("voteId")).size(),
                "vote", ballots(v.s("voteId"), null), "count", v.l("count"), "desc", v.s("desc"), "rule", v.s("rule"),
                "tjd", v.s("tjd")));
    }

    private Object enrolls(Req r, boolean rank) {
        Rec v = vote(r);
        List<Rec> out = new ArrayList<Rec>();
        for (Rec e : st.where("enrolls", "voteId", v.s("voteId"))) {
            if (rank || contains(e.s("name"), r.p("keyword")) || contains(e.s("enrollId"), r.p("keyword"))) {
                out.add(Rec.of("enrollId", e.l("enrollId"), "name", e.s("name"), "image", e.s("image"),
                        "desc", e.s("desc"), "num", ballots(v.s("voteId"), e.s("enrollId"))));
            }
        }
        if (rank) {
            out.sort(Comparator.comparingLong((Rec x) -> -x.l("num")));
        }
        return Req.ok(r.page(out));
    }

    private Object delVote(Req r) {
        Rec me = r.me();
        Rec v = vote(r);
        Req.owner(me, v, "tjd");
        st.table("votes").remove(v);
        st.table("enrolls").removeIf(e -> e.s("voteId").equals(v.s("voteId")));
        st.table("ballots").removeIf(b -> b.s("voteId").equals(v.s("voteId")));
        return Req.ok(null);
    }

    /** One vote per user per vote per day, within the vote's time range. */
    private Object castVote(Req r) {
        Rec me = r.me();
        Rec v = vote(r);
        String now = State.now();
        if (!v.s("startTime").isEmpty() && now.compareTo(v.s("startTime")) < 0
                || !v.s("endTime").isEmpty() && now.compareTo(v.s("endTime")) > 0) {
            throw new Req.Fail("304002", "voting is closed");
        }
        boolean found = false;
        for (Rec e : st.where("enrolls", "voteId", v.s("voteId"))) {
            found |= e.s("enrollId").equals(r.p("enrollId"));
        }
        if (!found) {
            throw new Req.Fail("404001", "entrant not found");
        }
        String day = now.substring(0, 10);
        for (Rec b : st.where("ballots", "voteId", v.s("voteId"))) {
            if (b.s("tjd").equals(me.s("tjd")) && b.s("day").equals(day)) {
                throw new Req.Fail("304003", "already voted today");
            }
        }
        st.insert("ballots", Rec.of("voteId", v.s("voteId"), "enrollId", r.p("enrollId"), "tjd", me.s("tjd"), "day", day));
        return Req.ok(ballots(v.s("voteId"), r.p("enrollId")));
    }
}
