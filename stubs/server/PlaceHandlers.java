package server;

import java.util.ArrayList;
import java.util.List;

/**
 * Coaches (application, paid invitations to comment), halls (pavilions: map, students, videos
 * and their comments) and music.
 */
class PlaceHandlers extends Handlers {

    PlaceHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("POST", "coach/application", this::application);
        s.route("POST", "coach/aduitCoach", this::applyCoach);
        s.route("POST", "coach/findCoach", this::findCoach);
        s.route("POST", "coach/coachInvited", this::coachInvited);
        s.route("POST", "coach/commentCompleted", this::commentCompleted);
        s.route("POST", "user/userInvited", this::userInvited);
        s.route("POST", "coach/wechat_buy_invite", r -> Req.ok(wechatData(invite(r, r.p("type"), r.p("goodsId"), "wechat"))));
        s.route("POST", "coach/ali_buy_coachComment", r -> payBean(invite(r, r.p("type"), r.p("goodsId"), "alipay")));
        s.route("POST", "topic/wechat_buy_invite", r -> Req.ok(wechatData(invite(r, "topic", r.p("topicId"), "wechat"))));
        s.route("POST", "topic/ali_buy_invite", r -> payBean(invite(r, "topic", r.p("topicId"), "alipay")));
        s.route("POST", "video/wechat_buy_invite", r -> Req.ok(wechatData(invite(r, "video", r.p("videoId"), "wechat"))));
        s.route("POST", "video/ali_buy_invite", r -> payBean(invite(r, "video", r.p("videoId"), "alipay")));

        s.route("POST", "pavilion/pavApply", this::pavApply);
        s.route("GET", "pavilion/pavFind", this::pavFind);
        s.route("POST", "pavilion/studentAudit", this::studentApply);
        s.route("POST", "pavilion/studentAuditAgree", this::studentAgree);
        s.route("POST", "pavilion/studentList", this::studentList);
        s.route("POST", "pavilionVideo/selVideos", this::pavVideos);
        s.route("POST", "pavilionVideo/publish", this::pavPublish);
        s.route("POST", "pavilionVideo/selCollect", this::pavCollected);
        s.route("POST", "pavilionVideo/collect", this::pavCollect);
        s.route("POST", "pavilionVideo/selVideoDetail", this::pavVideoDetail);
        s.route("POST", "pavilionVideo/comment", this::pavComment);
        s.route("POST", "pavilionVideo/moreComment", this::pavMoreComments);
        s.route("POST", "pavilionVideo/commentZan", this::pavCommentZan);

        s.route("POST", "music/release", this::releaseMusic);
        s.route("POST", "music/music", this::music);
    }

    // ---- coaches

    /** CoachStatusBean: audit "-1" never applied, "0" waiting, "1" accepted, "2" refused. */
    private Object application(Req r) {
        Rec a = st.find("coachApplications", "tjd", r.me().s("tjd"));
        return Req.ok(Rec.of("audit", a == null ? "-1" : a.s("audit")));
    }

    private Object applyCoach(Req r) {
        Rec me = r.me();
        Rec a = st.find("coachApplications", "tjd", me.s("tjd"));
        if (a != null && a.s("audit").equals("0")) {
            throw new Req.Fail("306001", "application already waiting");
        }
        if (a == null) {
            a = st.insert("coachApplications", Rec.of("tjd", me.s("tjd")));
        }
        for (String k : new String[]{"coachLevel", "name", "age", "boxAge", "achievements", "rank", "pubBooks",
                "inherit", "awardImg", "perStyle"}) {
            a.put(k, r.p(k));
        }
        r.need("name");
        a.put("audit", "0");
        a.put("createTime", State.now());
        return Req.ok(null);
    }

    /** Accepted coaches, of one category (the app sends the coach level "1".."5" as age) when given. */
    private Object findCoach(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec a : st.where("coachApplications", "audit", "1")) {
            if (r.p("age").isEmpty() || a.s("coachLevel").equals(r.p("age"))) {
                Rec u = st.user(a.s("tjd"));
                out.add(Rec.of("tjd", a.s("tjd"), "nickName", nick(a.s("tjd")), "headImage", head(a.s("tjd")),
                        "name", a.s("name"), "age", a.s("age"), "boxAge", a.s("boxAge"), "coachLevel", a.s("coachLevel"),
                        "perStyle", a.s("perStyle"), "achievements", a.s("achievements"),
                        "price", u == null ? 0 : u.d("invitePrice")));
            }
        }
        return Req.ok(r.page(out));
    }

    /**
     * A paid request that a coach comments the user's topic or video: invite state 0 unpaid,
     * 1 paid (waiting for the coach), 2 answered, 3 reviewed by the user.
     */
    private Rec invite(Req r, String type, String refId, String way) {
        Rec me = r.me();
        String coach = r.need("coachTjd");
        Rec a = st.find("coachApplications", "tjd", coach);
        if (a == null || !a.s("audit").equals("1")) {
            throw new Req.Fail("404006", "not a coach");
        }
        Rec target = type.equals("video") ? st.find("videos", "videoId", refId) : st.find("topics", "topicId", refId);
        Req.owner(me, Req.found(target, type), "tjd");
        Rec u = st.user(coach);
        Rec o = newOrder(me, "invite", refId, u == null ? 0 : u.d("invitePrice"), way);
        st.insert("invites", Rec.of("inviteId", st.newId(), "tjd", me.s("tjd"), "coachTjd", coach, "type", type,
                "refId", refId, "state", "0", "orderId", o.s("orderId"), "createTime", State.now(),
                "content", target.s("title").isEmpty() ? target.s("content") : target.s("title"),
                "image", type.equals("video") ? target.s("videoImage")
                        : target.strings("imageUrl").isEmpty() ? "" : target.strings("imageUrl").get(0)));
        return o;
    }

    /**
     * The state the app shows for a paid invitation: "0" not remarked yet, "1" remarked but not
     * marked complete, "3" complete (the app's "2" is a refusal, which the server never makes).
     */
    private static String shownState(Rec i) {
        return i.s("state").equals("1") ? "0" : i.s("state").equals("2") ? "1" : "3";
    }

    /** Paid invitations addressed to me as a coach (createTime in seconds). */
    private Object coachInvited(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec i : Req.newest(st.where("invites", "coachTjd", me))) {
            if (!i.s("state").equals("0")) {
                out.add(Rec.of("inviteId", i.s("inviteId"), "parentId", i.s("refId"), "type", i.s("type"),
                        "state", shownState(i), "image", i.s("image"), "content", i.s("content"),
                        "createTime", VideoHandlers.seconds(i.s("createTime")), "nickname", nick(i.s("tjd"))));
            }
        }
        return Req.ok(out);
    }

    /** The coach (RemarkActivity) or the inviting user marks an answered invitation complete. */
    private Object commentCompleted(Req r) {
        Rec me = r.me();
        Rec i = Req.found(st.find("invites", "inviteId", r.need("inviteId")), "invitation");
        if (!i.s("coachTjd").equals(me.s("tjd"))) {
            Req.owner(me, i, "tjd");
        }
        if (!i.s("state").equals("2")) {
            throw new Req.Fail("306002", "not answered yet");
        }
        i.put("state", "3");
        i.put("rating", r.p("type"));
        return Req.ok(null);
    }

    /** My paid invitations (PayInvitedBean; createTime in seconds, states as coachInvited). */
    private Object userInvited(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec i : Req.newest(st.where("invites", "tjd", me))) {
            if (i.s("state").equals("0")) {
                continue;
            }
            out.add(Rec.of("name", nick(i.s("coachTjd")), "image", i.s("image"), "type", i.s("type"),
                    "content", i.s("content"), "createTime", VideoHandlers.seconds(i.s("createTime")),
                    "state", shownState(i), "inviteId", i.s("inviteId")));
        }
        return Req.ok(out);
    }

    // ---- halls

    private Rec pavilion(Req r) {
        return Req.found(st.find("pavilions", "pavilionId", r.need("pavilionId")), "hall");
    }

    private Object pavApply(Req r) {
        Rec me = r.me();
        Rec p = st.insert("pavilions", Rec.of("pavilionId", st.newId(), "tjd", me.s("tjd"), "audit", "0",
                "createTime", State.now()));
        for (String k : new String[]{"pavilionName", "addr", "contactName", "pavilionPhone", "message", "pavImage", "busImage"}) {
            p.put(k, r.p(k));
        }
        r.need("pavilionName");
        return Req.ok(Rec.of("pavilionId", p.s("pavilionId")));
    }

    private Rec studentOf(String pavilionId, String tjd) {
        for (Rec s : st.where("pavStudents", "pavilionId", pavilionId)) {
            if (s.s("tjd").equals(tjd)) {
                return s;
            }
        }
        return null;
    }

    /** Accepted halls (MapCityBean), in a province when given. */
    private Object pavFind(Req r) {
        String me = r.myTjd();
        List<Rec> out = new ArrayList<Rec>();
        for (Rec p : st.where("pavilions", "audit", "1")) {
            if (r.p("province").isEmpty() || p.s("province").equals(r.p("province"))) {
                Rec s = studentOf(p.s("pavilionId"), me);
                Rec v = p.pick("pavilionId", "pavilionName", "pavilionPhone", "pavImage", "province", "city", "addr",
                        "tjd", "contactName", "message");
                Rec coach = st.find("coachApplications", "tjd", p.s("tjd"));
                v.put("coachLevel", coach == null ? "0" : coach.s("coachLevel"));
                v.put("student", s != null && s.i("state") == 1);
                out.add(v);
            }
        }
        return Req.ok(out);
    }

    private Object studentApply(Req r) {
        Rec me = r.me();
        Rec p = pavilion(r);
        Rec s = studentOf(p.s("pavilionId"), me.s("tjd"));
        if (s != null && s.i("state") != 2) {
            throw new Req.Fail("307001", "already applied");
        }
        if (s == null) {
            s = st.insert("pavStudents", Rec.of("pavilionId", p.s("pavilionId"), "tjd", me.s("tjd")));
        }
        s.put("state", 0L);
        return Req.ok(null);
    }

    /** The hall owner answers: state 1 accept, 2 refuse. */
    private Object studentAgree(Req r) {
        Rec me = r.me();
        Rec p = pavilion(r);
        Req.owner(me, p, "tjd");
        Rec s = Req.found(studentOf(p.s("pavilionId"), r.need("passiveTjd")), "application");
        s.put("state", (long) (r.pi("state", 0) == 1 ? 1 : 2));
        return Req.ok(null);
    }

    /** type 1: accepted students (list, tagging); type 0: waiting applications. */
    private Object studentList(Req r) {
        Rec p = pavilion(r);
        int want = r.pi("type", 0) == 1 ? 1 : 0;
        List<Rec> out = new ArrayList<Rec>();
        for (Rec s : st.where("pavStudents", "pavilionId", p.s("pavilionId"))) {
            if (s.i("state") == want && contains(nick(s.s("tjd")), r.p("keyword"))) {
                out.add(Rec.of("tjd", s.s("tjd"), "pavilionId", p.s("pavilionId"), "nickName", nick(s.s("tjd")),
                        "headImage", head(s.s("tjd")), "state", s.i("state"), "checked", false));
            }
        }
        return Req.ok(r.page(out));
    }

    private Rec pavVideo(Req r) {
        return Req.found(st.find("pavVideos", "videoId", r.need("videoId")), "video");
    }

    private Rec pavVideoView(Rec v) {
        return v.pick("videoId", "title", "content", "videoImage");
    }

    private Object pavVideos(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec v : Req.newest(st.where("pavVideos", "pavilionId", r.p("pavilionId")))) {
            if (contains(v.s("title"), r.p("keyword")) || contains(v.s("content"), r.p("keyword"))) {
                out.add(pavVideoView(v));
            }
        }
        return Req.ok(r.page(out));
    }

    /** The owner or an accepted student publishes to the hall. */
    private Object pavPublish(Req r) {
        Rec me = r.me();
        Rec p = pavilion(r);
        Rec s = studentOf(p.s("pavilionId"), me.s("tjd"));
        if (!(s != null && s.i("state") == 1)) {
            Req.owner(me, p, "tjd");
        }
        Rec v = st.insert("pavVideos", Rec.of("videoId", st.newId(), "pavilionId", p.s("pavilionId"), "tjd", me.s("tjd"),
                "title", r.need("title"), "content", r.p("content"), "videoImage", r.p("videoImage"),
                "videoUrl", r.need("videoUrl"), "students", r.p("students"), "createTime", State.now()));
        return Req.ok(Rec.of("videoId", v.s("videoId")));
    }

    private Object pavCollected(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec v : Req.newest(st.table("pavVideos"))) {
            if (v.has("collects", me)) {
                out.add(pavVideoView(v));
            }
        }
        return Req.ok(r.page(out));
    }

    private Object pavCollect(Req r) {
        Rec me = r.me();
        pavVideo(r).toggle("collects", me.s("tjd"), r.pi("state", 0) == 1);
        return Req.ok(null);
    }

    private Object pavVideoDetail(Req r) {
        Rec v = pavVideo(r);
        Rec p = st.find("pavilions", "pavilionId", v.s("pavilionId"));
        return Req.ok(Rec.of("tjd", v.s("tjd"), "title", v.s("title"), "image", head(v.s("tjd")),
                "pavilionName", p == null ? "" : p.s("pavilionName"), "videoImage", v.s("videoImage"),
                "videoUrl", v.s("videoUrl"), "haveCollect", v.has("collects", r.myTjd()),
                "content", v.s("content"), "nickName", nick(v.s("tjd"))));
    }

    private Rec pavCommentView(Rec c, String me, boolean withReplies) {
        Rec x = Rec.of("commentId", c.s("commentId"), "tjd", c.s("tjd"), "nickName", nick(c.s("tjd")),
                "headImage", head(c.s("tjd")), "comment", c.s("comment"),
                "createTime", VideoHandlers.seconds(c.s("createTime")),
                "commentCreatorName", nick(c.s("tjd")), "canDelete", c.s("tjd").equals(me),
                // itemType 2: a comment row of the player's list; createTime in seconds
                "haveZan", c.has("zans", me), "zanNum", c.list("zans").size(), "itemType", 2);
        if (withReplies) {
            List<Rec> replies = new ArrayList<Rec>();
            for (Rec y : Req.page(st.where("pavComments", "parentId", c.s("commentId")), 1, 3)) {
                replies.add(pavCommentView(y, me, false).with("replyerName", nick(c.s("tjd"))));
            }
            x.put("pavilionVideoComments", replies);
        }
        return x;
    }

    /** Adds a comment (or reply) and answers the video's top-level comments, newest first. */
    private Object pavComment(Req r) {
        Rec me = r.me();
        Rec v = pavVideo(r);
        st.insert("pavComments", Rec.of("commentId", st.newId(), "videoId", v.s("videoId"), "parentId", r.p("parentId"),
                "tjd", me.s("tjd"), "comment", r.need("comment"), "createTime", State.now()));
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : Req.newest(st.where("pavComments", "videoId", v.s("videoId")))) {
            if (c.s("parentId").isEmpty() || c.s("parentId").equals("0") || c.s("parentId").equals(v.s("videoId"))) {
                out.add(pavCommentView(c, me.s("tjd"), true));
            }
        }
        return Req.ok(out);
    }

    /**
     * A page of a video's top-level comments with their first replies (the player asks with
     * parentId = the video's id), or of the replies to one comment.
     */
    private Object pavMoreComments(Req r) {
        String me = r.myTjd();
        Rec video = st.find("pavVideos", "videoId", r.need("parentId"));
        if (video != null) {
            List<Rec> top = new ArrayList<Rec>();
            for (Rec c : Req.newest(st.where("pavComments", "videoId", video.s("videoId")))) {
                if (c.s("parentId").isEmpty() || c.s("parentId").equals("0") || c.s("parentId").equals(video.s("videoId"))) {
                    top.add(c);
                }
            }
            List<Rec> out = new ArrayList<Rec>();
            for (Rec c : r.page(top)) {
                out.add(pavCommentView(c, me, true));
            }
            return Req.ok(out);
        }
        Rec parent = Req.found(st.find("pavComments", "commentId", r.need("parentId")), "comment");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : r.page(st.where("pavComments", "parentId", parent.s("commentId")))) {
            out.add(pavCommentView(c, me, false).with("replyerName", nick(parent.s("tjd"))));
        }
        return Req.ok(out);
    }

    private Object pavCommentZan(Req r) {
        Rec me = r.me();
        Rec c = Req.found(st.find("pavComments", "commentId", r.need("commentId")), "comment");
        c.toggle("zans", me.s("tjd"), r.pi("state", 0) == 1);
        return Req.ok(c.list("zans").size());
    }

    // ---- music

    private Object releaseMusic(Req r) {
        Rec me = r.me();
        Rec m = st.insert("music", Rec.of("musicId", st.newId(), "tjd", me.s("tjd"), "name", r.need("name"),
                "music", r.need("music"), "createTime", State.now()));
        return Req.ok(Rec.of("musicId", m.s("musicId")));
    }

    private Object music(Req r) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec m : r.page(Req.newest(st.table("music")))) {
            // A track the server keeps itself ("files/...") is answered as a full address.
            Rec v = m.pick("musicId", "name", "music");
            if (v.s("music").startsWith("files/")) {
                v.put("music", st.settings.s("baseUrl") + v.s("music"));
            }
            out.add(v);
        }
        return Req.ok(out);
    }
}
