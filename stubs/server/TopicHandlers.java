package server;

import java.util.ArrayList;
import java.util.List;

/** Friend circle (moments): topics, comments, likes, the unread comment/like list, search. */
class TopicHandlers extends Handlers {

    TopicHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("POST", "topic/select_all", this::listAll);
        s.route("POST", "interactive_topic/select_interactive", this::listInteractive);
        s.route("POST", "topic/publish_topic", this::publish);
        s.route("POST", "topic/share", this::share);
        s.route("POST", "topic/deleteTopic", this::delete);
        s.route("POST", "topic/select_one", r -> Req.ok(view(topic(r), r.myTjd())));
        s.route("POST", "topic_comment/comment_topic", this::comment);
        s.route("POST", "topic_comment/inviteCommentTopic", this::comment);
        s.route("POST", "topic_comment/delete_comment", this::deleteComment);
        s.route("POST", "topic_comment/zan_topic", this::zan);
        s.route("POST", "topic/comZan", this::comZan);
        s.route("GET", "topic/clearComZan", this::clearComZan);
        s.route("GET", "topic/selectOwn", this::own);
        s.route("GET", "topic/selectKey", this::search);
    }

    private Rec topic(Req r) {
        return Req.found(st.find("topics", "topicId", r.need("topicId")), "topic");
    }

    /** CircleMomentDetail / MessageOneBean fields of topic t as seen by me. */
    Rec view(Rec t, String me) {
        List<Rec> zans = new ArrayList<Rec>();
        boolean haveZan = false;
        for (Object o : t.list("zans")) {
            Rec z = (Rec) o;
            haveZan |= z.s("tjd").equals(me);
            zans.add(Rec.of("tjd", z.s("tjd"), "nickName", nick(z.s("tjd")), "note", noteFor(me, z.s("tjd")),
                    "createTime", z.s("createTime")));
        }
        List<Rec> comments = new ArrayList<Rec>();
        for (Rec c : st.where("topicComments", "topicId", t.s("topicId"))) {
            comments.add(Rec.of("commentId", c.s("commentId"), "topicId", c.s("topicId"), "parentId", c.s("parentId"),
                    "tjd", c.s("tjd"), "passiveTjd", c.s("passiveTjd"), "commentCreatorName", noteFor(me, c.s("tjd")),
                    "replyerName", c.s("passiveTjd").isEmpty() ? "" : noteFor(me, c.s("passiveTjd")),
                    "canDelete", c.s("tjd").equals(me) || t.s("tjd").equals(me), "comment", true,
                    "content", c.s("content"), "createTime", c.s("createTime")));
        }
        return Rec.of("topicId", t.s("topicId"), "tjd", t.s("tjd"), "nickName", nick(t.s("tjd")),
                "note", noteFor(me, t.s("tjd")), "headImage", head(t.s("tjd")), "content", t.s("content"),
                "title", t.s("title"), "url", t.s("url"), "videoUrl", t.s("videoUrl"), "imageUrl", t.list("imageUrl"),
                "ratio", t.d("ratio") > 0 ? t.d("ratio") : 1.0, "createTime", secs(t.s("createTime")), "haveZan", haveZan,
                "topicZanPoList", zans, "topicCommentPoList", comments);
    }

    private List<Rec> views(List<Rec> l, String me) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec t : l) {
            out.add(view(t, me));
        }
        return out;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as the epoch seconds the app's moment beans carry ("0" if unreadable). */
    static String secs(String time) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    /** My topics and my friends' topics, newest first. */
    private Object listAll(Req r) {
        String me = r.me().s("tjd");
        List<Rec> hits = new ArrayList<Rec>();
        for (Rec t : Req.newest(st.table("topics"))) {
            if (t.s("tjd").equals(me) || friends(me, t.s("tjd"))) {
                hits.add(t);
            }
        }
        return Req.ok(views(r.page(hits), me));
    }

    /** Everyone's topics, newest first (the circle's "看所有人" page). */
    private Object listInteractive(Req r) {
        String me = r.me().s("tjd");
        return Req.ok(views(r.page(Req.newest(st.table("topics"))), me));
    }

    private Object publish(Req r) {
        Rec me = r.me();
        List<String> images = nonEmpty(r.all("image"));
        if (r.p("content").isEmpty() && images.isEmpty() && r.p("videoUrl").isEmpty()) {
            throw new Req.Fail("400001", "empty topic");
        }
        Rec t = st.insert("topics", Rec.of("topicId", st.newId(), "tjd", me.s("tjd"), "content", r.p("content"),
                "type", r.p("type"), "videoUrl", r.p("videoUrl"), "imageUrl", strList(images),
                "createTime", State.now()));
        return Req.ok(Rec.of("topicId", t.s("topicId")));
    }

    private Object share(Req r) {
        Rec me = r.me();
        Rec t = st.insert("topics", Rec.of("topicId", st.newId(), "tjd", me.s("tjd"), "title", r.p("title"),
                "content", r.p("content"), "url", r.p("url"), "type", r.p("type"),
                "imageUrl", strList(nonEmpty(r.all("image"))), "createTime", State.now()));
        return Req.ok(Rec.of("topicId", t.s("topicId")));
    }

    private Object delete(Req r) {
        Rec me = r.me();
        Rec t = topic(r);
        Req.owner(me, t, "tjd");
        st.table("topics").remove(t);
        st.table("topicComments").removeIf(c -> c.s("topicId").equals(t.s("topicId")));
        return Req.ok(null);
    }

    /** comment_topic and inviteCommentTopic (the coach's paid answer closes the invitation). */
    private Object comment(Req r) {
        Rec me = r.me();
        Rec t = topic(r);
        Rec inv = invitationToRemark(r, me);
        st.insert("topicComments", Rec.of("commentId", st.newId(), "topicId", t.s("topicId"),
                "parentId", r.p("parentId"), "tjd", me.s("tjd"), "passiveTjd", r.p("passiveTjd"),
                "content", r.need("content"), "createTime", State.now(), "read", false,
                "inviteId", r.p("inviteId")));
        if (inv != null) {
            inv.put("state", "2");
        }
        return Req.ok(view(t, me.s("tjd")));
    }

    private Object deleteComment(Req r) {
        Rec me = r.me();
        Rec t = topic(r);
        Rec c = Req.found(st.find("topicComments", "commentId", r.need("commentId")), "comment");
        if (!c.s("tjd").equals(me.s("tjd"))) {
            Req.owner(me, t, "tjd");
        }
        st.table("topicComments").remove(c);
        return Req.ok(view(t, me.s("tjd")));
    }

    /** type "YES" (or "1") likes, anything else unlikes. */
    private Object zan(Req r) {
        Rec me = r.me();
        Rec t = topic(r);
        t.list("zans").removeIf(z -> ((Rec) z).s("tjd").equals(me.s("tjd")));
        if (r.p("type").equals("YES") || r.p("type").equals("1")) {
            t.list("zans").add(Rec.of("tjd", me.s("tjd"), "createTime", State.now(), "read", false));
        }
        return Req.ok(null);
    }

    /** Unread comments and likes others left on my topics (UnFriendCommentBean). */
    private Object comZan(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec t : Req.newest(st.where("topics", "tjd", me))) {
            String img = t.strings("imageUrl").isEmpty() ? "" : t.strings("imageUrl").get(0);
            for (Rec c : st.where("topicComments", "topicId", t.s("topicId"))) {
                if (!c.s("tjd").equals(me) && !c.b("read")) {
                    out.add(Rec.of("commentId", c.s("commentId"), "nickName", nick(c.s("tjd")), "note", noteFor(me, c.s("tjd")),
                            "headImage", head(c.s("tjd")), "content", c.s("content"), "imageUrl", img,
                            "createTime", secs(c.s("createTime"))));
                }
            }
            for (Object o : t.list("zans")) {
                Rec z = (Rec) o;
                if (!z.s("tjd").equals(me) && !z.b("read")) {
                    out.add(Rec.of("commentId", "", "nickName", nick(z.s("tjd")), "note", noteFor(me, z.s("tjd")),
                            "headImage", head(z.s("tjd")), "content", "", "imageUrl", img, "createTime", secs(z.s("createTime"))));
                }
            }
        }
        return Req.ok(r.page(out));
    }

    private Object clearComZan(Req r) {
        String me = r.me().s("tjd");
        for (Rec t : st.where("topics", "tjd", me)) {
            for (Rec c : st.where("topicComments", "topicId", t.s("topicId"))) {
                c.put("read", true);
            }
            for (Object z : t.list("zans")) {
                ((Rec) z).put("read", true);
            }
        }
        return Req.ok(null);
    }

    /** One user's page (OneAboutBean): his profile and topics. */
    private Object own(Req r) {
        String me = r.me().s("tjd");
        String who = r.p("passiveTjd").isEmpty() ? me : r.p("passiveTjd");
        Rec u = Req.found(st.user(who), "user");
        return Req.ok(Rec.of("bgImg", u.s("bgImg"), "headImg", u.s("headImage"), "nickName", u.s("nickName"),
                "sign", u.s("signature"), "topicVoList", views(r.page(Req.newest(st.where("topics", "tjd", who))), me)));
    }

    private Object search(Req r) {
        String me = r.me().s("tjd");
        List<Rec> hits = new ArrayList<Rec>();
        for (Rec t : Req.newest(st.table("topics"))) {
            if (contains(t.s("content"), r.p("keyword")) || contains(t.s("title"), r.p("keyword"))) {
                hits.add(t);
            }
        }
        return Req.ok(views(r.page(hits), me));
    }
}
