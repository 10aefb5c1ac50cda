package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Videos (channels, detail, comments, likes, publishing, buying) and VIP plans. */
class VideoHandlers extends Handlers {

    VideoHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("GET", "video/view_video", this::list);
        s.route("GET", "video/view_video_detail", this::detail);
        s.route("POST", "video/zan_video", this::zanVideo);
        s.route("POST", "video/zan_comment", this::zanComment);
        s.route("POST", "video/comment_video", this::comment);
        s.route("POST", "video/inviteVideoComment", this::comment);
        s.route("POST", "video/delete_comment", this::deleteComment);
        s.route("POST", "video/publish_video", this::publish);
        s.route("POST", "video/order_alipay", r -> payBean(videoOrder(r, "alipay")));
        s.route("POST", "video/order_wechat", r -> Req.ok(wechatData(videoOrder(r, "wechat"))));
        s.route("POST", "vip/buy_vip", r -> payBean(vipOrder(r, "alipay")));
        s.route("POST", "vip/wechat_buy_vip", r -> Req.ok(wechatData(vipOrder(r, "wechat"))));
        s.route("GET", "order/selVideoOrders", this::videoOrders);
    }

    private Rec video(Req r) {
        return Req.found(st.find("videos", "videoId", r.need("videoId")), "video");
    }

    /** Free, owned, bought, or within the user's VIP level. */
    boolean canWatch(Rec me, Rec v) {
        if (v.d("price") <= 0 || me == null && v.i("videoLevel") == 0) {
            return true;
        }
        if (me == null) {
            return false;
        }
        return me.s("tjd").equals(v.s("tjd")) || paid(me.s("tjd"), "video", v.s("videoId"))
                || (v.i("videoLevel") > 0 && me.l("vipLevel") >= v.l("videoLevel"));
    }

    /** HomeVideoBean: by channel (videoType) and level, or by title words. */
    private Object list(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        String level = r.p("videoLevel");
        for (Rec v : Req.newest(st.table("videos"))) {
            boolean typeOk = r.p("videoType").isEmpty() || v.s("videoType").equals(r.p("videoType"));
            boolean levelOk = level.isEmpty() || level.equals("0") || v.s("videoLevel").equals(level);
            if (typeOk && levelOk && contains(v.s("title"), r.p("title"))) {
                out.add(v.pick("videoId", "title", "content", "videoImage"));
            }
        }
        return Req.ok(r.page(out));
    }

    private Rec commentView(Rec c, Rec v, String me, boolean withReplies) {
        // itemType 2 is a comment row of the player's list (1 a recommended video); createTime in seconds.
        Rec x = Rec.of("itemType", 2, "commentId", c.s("commentId"), "tjd", c.s("tjd"), "invite", c.s("inviteId"),
                "comment", c.s("comment"), "name", nick(c.s("tjd")), "nickName", nick(c.s("tjd")),
                "headImage", head(c.s("tjd")), "createTime", seconds(c.s("createTime")),
                "zanNum", String.valueOf(c.list("zans").size()), "haveZan", c.has("zans", me),
                "commentCreatorName", nick(c.s("tjd")),
                "canDelete", c.s("tjd").equals(me) || v.s("tjd").equals(me));
        if (withReplies) {
            List<Rec> replies = new ArrayList<Rec>();
            for (Rec y : st.where("videoComments", "parentId", c.s("commentId"))) {
                Rec rv = commentView(y, v, me, false);
                rv.put("replyerName", nick(c.s("tjd")));
                replies.add(rv);
            }
            x.put("videoCommentPoList", replies);
        }
        return x;
    }

    /**
     * VideoDetailBean: the video, its uploader and a page of top-level comments. look 0 = locked:
     * the player then stops the url after a short preview.
     */
    private Object detail(Req r) {
        Rec v = video(r);
        Rec me = r.meOrNull();
        String my = me == null ? "0" : me.s("tjd");
        v.put("re", String.valueOf(v.l("re") + 1));
        List<Rec> top = new ArrayList<Rec>();
        for (Rec c : Req.newest(st.where("videoComments", "videoId", v.s("videoId")))) {
            // The player sends the video id as parentId of a top-level comment.
            if (c.s("parentId").isEmpty() || c.s("parentId").equals("0") || c.s("parentId").equals(v.s("videoId"))) {
                top.add(c);
            }
        }
        List<Rec> comments = new ArrayList<Rec>();
        for (Rec c : r.page(top)) {
            comments.add(commentView(c, v, my, true));
        }
        boolean watch = canWatch(me, v);
        Rec owner = st.user(v.s("tjd"));
        Rec d = Rec.of("tjd", v.s("tjd"), "title", v.s("title"), "contentX", v.s("content"),
                "url", v.s("videoUrl"), "videoImage", v.s("videoImage"), "videoLevel", v.s("videoLevel"),
                "re", v.s("re"), "look", watch ? 1 : 0,
                "commentNum", String.valueOf(st.where("videoComments", "videoId", v.s("videoId")).size()),
                "nickName", nick(v.s("tjd")), "headImage", head(v.s("tjd")),
                "coachlevel", owner == null ? "" : owner.s("coachLevel"), "haveZan", v.has("zans", my),
                "price", v.d("price"), "videoCommentPoList", comments);
        return Req.ok(d);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as epoch seconds, "0" when unreadable. */
    static String seconds(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (java.text.ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** The player sends zan "YES" to like and "NO" to unlike. */
    private static boolean likes(Req r) {
        return r.p("zan").equals("1") || r.p("zan").equals("YES");
    }

    /** VideoZanBean: zan "YES" likes, else unlikes. */
    private Object zanVideo(Req r) {
        Rec me = r.me();
        Rec v = video(r);
        v.toggle("zans", me.s("tjd"), likes(r));
        Map<String, Object> m = Req.ok(v.list("zans").size());
        m.put("msg", likes(r) ? "liked" : "unliked");
        return m;
    }

    private Object zanComment(Req r) {
        Rec me = r.me();
        Rec c = Req.found(st.find("videoComments", "commentId", r.need("commentId")), "comment");
        c.toggle("zans", me.s("tjd"), likes(r));
        Map<String, Object> m = Req.ok(c.list("zans").size());
        m.put("msg", likes(r) ? "liked" : "unliked");
        return m;
    }

    /** comment_video and inviteVideoComment (a coach's paid answer closes the invitation). */
    private Object comment(Req r) {
        Rec me = r.me();
        Rec v = video(r);
        Rec inv = invitationToRemark(r, me);
        if (inv != null) {
            inv.put("state", "2");
        }
        st.insert("videoComments", Rec.of("commentId", st.newId(), "videoId", v.s("videoId"),
                "parentId", r.p("parentId"), "tjd", me.s("tjd"), "comment", r.need("comment"),
                "inviteId", r.p("inviteId"), "createTime", State.now()));
        return Req.ok(null);
    }

    private Object deleteComment(Req r) {
        Rec me = r.me();
        Rec c = Req.found(st.find("videoComments", "commentId", r.need("commentId")), "comment");
        Rec v = st.find("videos", "videoId", c.s("videoId"));
        if (!c.s("tjd").equals(me.s("tjd")) && v != null) {
            Req.owner(me, v, "tjd");
        }
        st.table("videoComments").removeIf(x -> x == c || x.s("parentId").equals(c.s("commentId")));
        return Req.ok(null);
    }

    private Object publish(Req r) {
        Rec me = r.me();
        Rec v = st.insert("videos", Rec.of("videoId", st.newId(), "tjd", me.s("tjd"), "videoImage", r.p("videoImage"),
                "videoUrl", r.need("videoUrl"), "title", r.need("title"), "content", r.p("content"),
                "videoType", r.p("videoType"), "videoLevel", "0", "gameId", r.p("gameId"), "price", 0L,
                "re", "0", "createTime", State.now()));
        return Req.ok(Rec.of("videoId", v.s("videoId")));
    }

    private Rec videoOrder(Req r, String way) {
        Rec me = r.me();
        Rec v = video(r);
        if (canWatch(me, v)) {
            throw new Req.Fail("302001", "already available");
        }
        return newOrder(me, "video", v.s("videoId"), v.d("price"), way);
    }

    /** The plan of the given star and type (vipMonth, vipYear, vipAll: 月, 年, 终身 in the seed). */
    private Rec vipOrder(Req r, String way) {
        Rec me = r.me();
        String type = r.p("type").equals("vipMonth") ? "月" : r.p("type").equals("vipYear") ? "年"
                : r.p("type").equals("vipAll") ? "终身" : r.p("type");
        for (Rec p : st.table("vipPlans")) {
            if (p.s("star").equals(r.p("star")) && p.s("type").equals(type)) {
                Rec o = newOrder(me, "vip", p.s("star") + "/" + p.s("type"), p.d("price"), way);
                o.put("star", p.s("star"));
                return o;
            }
        }
        throw new Req.Fail("404005", "no such VIP plan");
    }

    /** PayVideoBean: the videos I paid for. */
    private Object videoOrders(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec o : Req.newest(st.where("orders", "tjd", me))) {
            Rec v = o.s("kind").equals("video") && o.s("state").equals("1") ? st.find("videos", "videoId", o.s("ref")) : null;
            if (v != null) {
                out.add(v.pick("title", "content", "videoImage").with("videoId", v.s("videoId")));
            }
        }
        return Req.ok(r.page(out));
    }
}
