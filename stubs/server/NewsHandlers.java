package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** News: lists by type, details, comments and replies, likes, search, admin publishing. */
class NewsHandlers extends Handlers {

    NewsHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("GET", "news/show_news", this::listNews);
        s.route("GET", "news/news_details", this::details);
        s.route("GET", "news/comment", this::comments);
        s.route("GET", "news/comment_details", this::commentDetails);
        s.route("POST", "news/comment_news", this::comment);
        s.route("GET", "news/news_zan", this::zan);
        s.route("GET", "news/view_key", this::search);
        s.route("POST", "news/release_news", r -> save(r, null));
        s.route("POST", "news/update_news", r -> save(r, Req.found(st.find("news", "newsId", r.p("newsId")), "news")));
        s.route("POST", "news/remove_news", this::remove);
        s.route("GET", "match/show_news", this::matchNews);
    }

    private Rec simple(Rec n) {
        return Rec.of("newsId", n.s("newsId"), "title", n.s("title"), "type", n.s("type"), "cover", n.s("cover"),
                "createTime", State.isoDate(n.s("createTime")), "re", n.s("re"));
    }

    private List<Rec> simples(List<Rec> l) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec n : l) {
            out.add(simple(n));
        }
        return out;
    }

    /**
     * list1: this type's page, newest first (the headline list also holds each vote, as a 投票活动 row whose newsId is
     * the vote's id, dated by its creation or else its start); list2: the pushed (headline) items of the type.
     */
    private Object listNews(Req r) {
        List<Rec> all = new ArrayList<Rec>();
        List<Rec> pushed = new ArrayList<Rec>();
        for (Rec n : Req.newest(st.table("news"))) {
            if (r.p("type").isEmpty() || n.s("type").equals(r.p("type"))) {
                all.add(n);
                if (n.i("push") == 1) {
                    pushed.add(n);
                }
            }
        }
        if (r.p("type").equals("新闻头条")) {
            for (Rec v : Req.newest(st.table("votes"))) {
                all.add(Rec.of("newsId", v.s("voteId"), "title", v.s("title"), "type", "投票活动", "cover", v.s("image"),
                        "createTime", v.s("createTime").isEmpty() ? v.s("startTime") : v.s("createTime"),
                        "re", String.valueOf(v.l("count"))));
            }
            all.sort(Comparator.comparing((Rec n) -> n.s("createTime")).reversed());
        }
        return Req.ok(Rec.of("list1", simples(r.page(all)), "list2", simples(pushed)));
    }

    private Rec commentView(Rec c, String me, boolean withReplies, int pageNo) {
        List<Rec> replies = new ArrayList<Rec>();
        List<Rec> all = st.where("newsComments", "partId", c.s("commentId"));
        if (withReplies) {
            for (Rec x : Req.page(all, pageNo, Req.PAGE_SIZE)) {
                replies.add(commentView(x, me, false, 1));
            }
        }
        return Rec.of("partId", c.s("partId"), "tjd", c.s("tjd"), "content", c.s("content"),
                "zan", c.list("zans").size(), "commentNumber", all.size(), "haveZan", c.has("zans", me),
                "nickName", nick(c.s("tjd")), "headImage", head(c.s("tjd")), "commentId", c.s("commentId"),
                "newsId", c.s("newsId"), "createTime", State.isoDate(c.s("createTime")),
                "newsCommentUserPoList", replies);
    }

    /** Top-level comments of a news item, newest first. */
    private List<Rec> topComments(String newsId) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : Req.newest(st.where("newsComments", "newsId", newsId))) {
            if (c.s("partId").isEmpty() || c.s("partId").equals("0") || c.s("partId").equals(newsId)) {
                out.add(c);
            }
        }
        return out;
    }

    private Object details(Req r) {
        Rec n = Req.found(st.find("news", "newsId", r.need("newsId")), "news");
        n.put("re", String.valueOf(n.l("re") + 1));
        String me = r.myTjd();
        List<Rec> comments = new ArrayList<Rec>();
        for (Rec c : Req.page(topComments(n.s("newsId")), 1, Req.PAGE_SIZE)) {
            comments.add(commentView(c, me, true, 1));
        }
        Rec d = simple(n);
        d.remove("re");
        d.put("source", n.s("source"));
        d.put("comment", st.where("newsComments", "newsId", n.s("newsId")).size());
        d.put("newsContentPoList", n.list("contents"));
        d.put("newsCommentUserPoList", comments);
        d.put("haveZan", n.has("zans", me));
        d.put("zan", n.list("zans").size());
        return Req.ok(d);
    }

    private Object comments(Req r) {
        String me = r.myTjd();
        List<Rec> out = new ArrayList<Rec>();
        for (Rec c : r.page(topComments(r.need("newsId")))) {
            out.add(commentView(c, me, true, 1));
        }
        return Req.ok(out);
    }

    private Object commentDetails(Req r) {
        Rec c = Req.found(st.find("newsComments", "commentId", r.need("commentId")), "comment");
        return Req.ok(commentView(c, r.myTjd(), true, r.pi("pageNo", 1)));
    }

    private Object comment(Req r) {
        Rec me = r.me();
        Rec n = Req.found(st.find("news", "newsId", r.need("newsId")), "news");
        String part = r.p("partId");
        // The article screen sends the news id as partId of a top-level comment.
        if (!part.isEmpty() && !part.equals("0") && !part.equals(n.s("newsId"))) {
            Req.found(st.find("newsComments", "commentId", part), "comment");
        }
        Rec c = st.insert("newsComments", Rec.of("commentId", st.newId(), "newsId", n.s("newsId"), "partId", part,
                "tjd", me.s("tjd"), "content", r.need("content"), "createTime", State.now()));
        return Req.ok(commentView(c, me.s("tjd"), false, 1));
    }

    /** Likes the news item, or the comment when commentId is given; zan "YES" (or "1") likes, else unlikes. */
    private Object zan(Req r) {
        Rec me = r.me();
        Rec target = r.p("commentId").isEmpty()
                ? Req.found(st.find("news", "newsId", r.need("newsId")), "news")
                : Req.found(st.find("newsComments", "commentId", r.p("commentId")), "comment");
        target.toggle("zans", me.s("tjd"), r.p("zan").equals("1") || r.p("zan").equals("YES"));
        return Req.ok(target.list("zans").size());
    }

    private Object search(Req r) {
        List<Rec> hits = new ArrayList<Rec>();
        for (Rec n : Req.newest(st.table("news"))) {
            if (contains(n.s("title"), r.p("key")) || contains(n.s("source"), r.p("key"))) {
                hits.add(n);
            }
        }
        return Req.ok(simples(r.page(hits)));
    }

    /** Publishing is for administrators; paragraph i = content[i], imageUrl[i], videoUrl[i]. */
    private Object save(Req r, Rec n) {
        Rec me = r.me();
        if ("user".equals(me.s("role"))) {
            throw new Req.Fail("403001", "administrators only");
        }
        if (n == null) {
            n = st.insert("news", Rec.of("newsId", st.newId(), "tjd", me.s("tjd"), "createTime", State.now(),
                    "re", "0", "gameId", r.p("gameId")));
        }
        n.put("source", r.p("source"));
        n.put("type", r.need("type"));
        n.put("cover", r.p("cover"));
        n.put("title", r.need("title"));
        n.put("push", (long) r.pi("push", 0));
        List<String> text = r.all("content");
        List<String> img = r.all("imageUrl");
        List<String> vid = r.all("videoUrl");
        List<Object> paras = new ArrayList<Object>();
        for (int i = 0; i < Math.max(text.size(), Math.max(img.size(), vid.size())); i++) {
            paras.add(Rec.of("content", i < text.size() ? text.get(i) : "", "imageUrl", i < img.size() ? img.get(i) : "",
                    "videoUrl", i < vid.size() ? vid.get(i) : ""));
        }
        n.put("contents", paras);
        return Req.ok(Rec.of("newsId", n.s("newsId")));
    }

    private Object remove(Req r) {
        Rec me = r.me();
        Rec n = Req.found(st.find("news", "newsId", r.need("newsId")), "news");
        if ("user".equals(me.s("role"))) {
            throw new Req.Fail("403001", "administrators only");
        }
        st.table("news").remove(n);
        st.table("newsComments").removeIf(c -> c.s("newsId").equals(n.s("newsId")));
        return Req.ok(null);
    }

    /** News attached to a match (gameId), as MatchNewsBean rows. */
    private Object matchNews(Req r) {
        List<Rec> hits = new ArrayList<Rec>();
        for (Rec n : Req.newest(st.table("news"))) {
            if (r.p("matchId").isEmpty() || n.s("gameId").equals(r.p("matchId"))) {
                hits.add(n);
            }
        }
        return Req.ok(simples(r.page(hits)));
    }
}
