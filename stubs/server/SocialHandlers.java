package server;

import io.rong.imlib.ImServer;

import java.util.ArrayList;
import java.util.List;

/** Friends, friend requests, phone-contact matching, user search, groups and group notices. */
class SocialHandlers extends Handlers {

    SocialHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("GET", "friend/friend_list", this::friendList);
        s.route("POST", "friend/delete_friend", this::deleteFriend);
        s.route("POST", "friend/update_note", this::updateNote);
        s.route("POST", "newFriend/add_friend", this::addFriend);
        s.route("GET", "newFriend/request_list", this::requestList);
        s.route("POST", "newFriend/deal_request", this::dealRequest);
        s.route("GET", "newFriend/request_agree", this::pendingCount);
        s.route("POST", "newFriend/matchPhone", this::matchPhone);
        s.route("GET", "user/find", this::find);
        s.route("GET", "group/list_group", this::listGroups);
        s.route("GET", "group/details_group", this::groupDetail);
        s.route("POST", "group/createGroup", this::createGroup);
        s.route("POST", "group/update_group", this::updateGroup);
        s.route("POST", "group/over_master", this::overMaster);
        s.route("POST", "group/remove_group", this::removeMember);
        s.route("POST", "group/delete_group", this::deleteGroup);
        s.route("POST", "group/exit_group", this::exitGroup);
        s.route("POST", "group/update_card", this::updateCard);
        s.route("GET", "group_notice/list_group_notice", this::listNotices);
        s.route("GET", "group_notice/deal_group_notice", this::dealNotice);
        s.route("POST", "group_notice/invite_group_notice", this::invite);
        s.route("POST", "group_notice/request_group_notice", this::requestJoin);
    }

    private Object friendList(Req r) {
        Rec me = r.me();
        List<Rec> out = new ArrayList<Rec>();
        for (Rec f : st.where("friends", "tjd", me.s("tjd"))) {
            Rec u = st.user(f.s("friendTjd"));
            if (u != null) {
                out.add(Rec.of("tjd", u.l("tjd"), "nickName", u.s("nickName"), "headImage", u.s("headImage"),
                        "note", noteFor(me.s("tjd"), u.s("tjd"))));
            }
        }
        return Req.ok(out);
    }

    private void unfriend(String a, String b) {
        st.table("friends").removeIf(f -> f.s("tjd").equals(a) && f.s("friendTjd").equals(b)
                || f.s("tjd").equals(b) && f.s("friendTjd").equals(a));
    }

    private Object deleteFriend(Req r) {
        Rec me = r.me();
        String other = r.need("friendTjd");
        if (!friends(me.s("tjd"), other)) {
            throw new Req.Fail("404002", "not a friend");
        }
        unfriend(me.s("tjd"), other);
        return Req.ok(null);
    }

    private Object updateNote(Req r) {
        Rec me = r.me();
        for (Rec f : st.where("friends", "tjd", me.s("tjd"))) {
            if (f.s("friendTjd").equals(r.need("friendTjd"))) {
                f.put("note", r.p("note"));
                return Req.ok(null);
            }
        }
        throw new Req.Fail("404002", "not a friend");
    }

    private Object addFriend(Req r) {
        Rec me = r.me();
        String to = r.need("friendTjd");
        Req.found(st.user(to), "user");
        if (to.equals(me.s("tjd")) || friends(me.s("tjd"), to)) {
            throw new Req.Fail("202001", "already friends");
        }
        st.table("friendRequests").removeIf(q -> q.s("tjd").equals(me.s("tjd")) && q.s("to").equals(to)
                && q.i("agree") == 0);
        st.insert("friendRequests", Rec.of("id", st.newId(), "tjd", me.s("tjd"), "to", to,
                "remark", r.p("reamrk"), "note", r.p("note"), "addWay", r.p("addWay"),
                "agree", 0L, "addTime", State.now()));
        return Req.ok(null);
    }

    /** Requests sent to me and by me, newest first (FriendAddApply). */
    private Object requestList(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec q : Req.newest(st.table("friendRequests"))) {
            boolean mine = q.s("tjd").equals(me);
            if (mine || q.s("to").equals(me)) {
                String other = mine ? q.s("to") : q.s("tjd");
                out.add(Rec.of("tjd", q.s("tjd"), "nickName", nick(other), "headImage", head(other),
                        "remark", q.s("remark"), "agree", q.i("agree"), "addTime", q.s("addTime"), "itemType", 0));
            }
        }
        return Req.ok(out);
    }

    private Object dealRequest(Req r) {
        String me = r.me().s("tjd");
        String from = r.need("friendTjd");
        int agree = r.pi("agree", 0);
        for (Rec q : st.table("friendRequests")) {
            if (q.s("tjd").equals(from) && q.s("to").equals(me) && q.i("agree") == 0) {
                q.put("agree", (long) (agree == 1 ? 1 : -1));
                if (agree == 1 && !friends(me, from)) {
                    st.insert("friends", Rec.of("tjd", me, "friendTjd", from, "note", ""));
                    st.insert("friends", Rec.of("tjd", from, "friendTjd", me, "note", q.s("note")));
                }
                return Req.ok(null);
            }
        }
        throw new Req.Fail("404003", "no pending request");
    }

    /** AggerFriendBean: code and the number of requests waiting for me. */
    private Object pendingCount(Req r) {
        String me = r.me().s("tjd");
        int n = 0;
        for (Rec q : st.where("friendRequests", "to", me)) {
            n += q.i("agree") == 0 ? 1 : 0;
        }
        return Rec.of("statusCode", 1, "code", "0", "msg", "success", "data", n);
    }

    /** Users whose phone is among the sent numbers (comma separated or repeated). */
    private Object matchPhone(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (String v : r.all("phoneNos")) {
            for (String phone : v.split("[,;\\s\\[\\]\"]+")) {
                Rec u = phone.isEmpty() ? null : st.find("users", "phone", phone);
                if (u != null) {
                    out.add(Rec.of("phone", phone, "tjd", u.s("tjd"), "nickName", u.s("nickName"),
                            "headImage", u.s("headImage"), "friend", friends(me, u.s("tjd"))));
                }
            }
        }
        return Req.ok(out);
    }

    /** SearchFriendOrGroup: a user by tjd, phone, e-mail or nickname, else a group by id. */
    private Object find(Req r) {
        String me = r.me().s("tjd");
        String q = r.need("username");
        Rec u = st.user(q);
        for (String f : new String[]{"phone", "email", "nickName"}) {
            u = u != null ? u : st.find("users", f, q);
        }
        if (u != null) {
            List<Object> imgs = new ArrayList<Object>();
            for (Rec t : Req.newest(st.where("topics", "tjd", u.s("tjd")))) {
                for (String i : t.strings("imageUrl")) {
                    if (imgs.size() < 4) {
                        imgs.add(i);
                    }
                }
            }
            return Req.ok(Rec.of("mode", "tjd", "userInfoPo", userView(u, u.s("tjd").equals(me)), "topicImg", imgs));
        }
        Rec g = st.find("groups", "groupId", q);
        if (g != null) {
            return Req.ok(Rec.of("mode", "groupId", "groupPo", groupView(g)));
        }
        throw new Req.Fail("404004", "nothing found");
    }

    private Rec groupView(Rec g) {
        return Rec.of("groupId", g.s("groupId"), "name", g.s("name"), "logo", g.s("logo"),
                "number", String.valueOf(g.list("members").size()), "remark", g.s("remark"),
                "masterTjd", g.s("masterTjd"));
    }

    static Rec member(Rec g, String tjd) {
        for (Object o : g.list("members")) {
            if (((Rec) o).s("tjd").equals(tjd)) {
                return (Rec) o;
            }
        }
        return null;
    }

    /** Tells the IM service the group's members as they now are, as a real server calls its IM service. */
    static void tellIm(Rec g) {
        List<String> tjds = new ArrayList<String>();
        for (Object o : g.list("members")) {
            tjds.add(((Rec) o).s("tjd"));
        }
        ImServer.INSTANCE.setGroup(g.s("groupId"), g.s("name"), tjds);
    }

    private Rec myGroup(Req r, Rec me) {
        Rec g = Req.found(st.find("groups", "groupId", r.need("groupId")), "group");
        if (member(g, me.s("tjd")) == null) {
            throw new Req.Fail("403002", "not a member");
        }
        return g;
    }

    private Rec masterGroup(Req r, Rec me) {
        Rec g = myGroup(r, me);
        Req.owner(me, g, "masterTjd");
        return g;
    }

    /** My groups; with groupId, just that one. */
    private Object listGroups(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec g : st.table("groups")) {
            if (member(g, me) != null && (r.p("groupId").isEmpty() || g.s("groupId").equals(r.p("groupId")))) {
                out.add(groupView(g));
            }
        }
        return Req.ok(out);
    }

    private Object groupDetail(Req r) {
        r.me();
        Rec g = Req.found(st.find("groups", "groupId", r.need("groupId")), "group");
        List<Rec> members = new ArrayList<Rec>();
        for (Object o : g.list("members")) {
            Rec m = (Rec) o;
            // no card is null: the app then shows the nickname
            members.add(Rec.of("tjd", m.s("tjd"), "nickName", nick(m.s("tjd")), "card", m.s("card").isEmpty() ? null : m.s("card"),
                    "headImage", head(m.s("tjd"))));
        }
        return Req.ok(Rec.of("group", groupView(g), "memberPoList", members));
    }

    private Object createGroup(Req r) {
        Rec me = r.me();
        Rec g = Rec.of("groupId", st.newId(), "name", r.need("name"), "logo", r.p("logo"),
                "remark", r.p("remark"), "masterTjd", me.s("tjd"));
        g.list("members").add(Rec.of("tjd", me.s("tjd"), "card", ""));
        for (String v : r.all("groupMember")) {
            for (String t : v.split("[,\\[\\]\\s]+")) {
                if (!t.isEmpty() && st.user(t) != null && member(g, t) == null) {
                    g.list("members").add(Rec.of("tjd", t, "card", ""));
                }
            }
        }
        st.insert("groups", g);
        tellIm(g);
        return Req.ok(Rec.of("groupId", g.s("groupId")));
    }

    private Object updateGroup(Req r) {
        Rec g = masterGroup(r, r.me());
        for (String k : new String[]{"logo", "name", "remark"}) {
            if (!r.p(k).isEmpty()) {
                g.put(k, r.p(k));
            }
        }
        return Req.ok(null);
    }

    private Object overMaster(Req r) {
        Rec g = masterGroup(r, r.me());
        String to = r.need("friendTjd");
        if (member(g, to) == null) {
            throw new Req.Fail("403002", "not a member");
        }
        g.put("masterTjd", to);
        return Req.ok(null);
    }

    private Object removeMember(Req r) {
        Rec g = masterGroup(r, r.me());
        Rec m = member(g, r.need("friendTjd"));
        if (m == null || m.s("tjd").equals(g.s("masterTjd"))) {
            throw new Req.Fail("403002", "not a removable member");
        }
        g.list("members").remove(m);
        tellIm(g);
        return Req.ok(null);
    }

    private Object deleteGroup(Req r) {
        Rec g = masterGroup(r, r.me());
        st.table("groups").remove(g);
        ImServer.INSTANCE.setGroup(g.s("groupId"), g.s("name"), new ArrayList<String>());
        return Req.ok(null);
    }

    private Object exitGroup(Req r) {
        Rec me = r.me();
        Rec g = myGroup(r, me);
        if (me.s("tjd").equals(g.s("masterTjd"))) {
            throw new Req.Fail("403003", "the owner must hand over or delete the group");
        }
        g.list("members").remove(member(g, me.s("tjd")));
        tellIm(g);
        return Req.ok(null);
    }

    private Object updateCard(Req r) {
        Rec me = r.me();
        member(myGroup(r, me), me.s("tjd")).put("card", r.p("card"));
        return Req.ok(null);
    }

    /** Join requests and invitations of groups I own or was invited to (AddGroupAply). */
    private Object listNotices(Req r) {
        String me = r.me().s("tjd");
        List<Rec> out = new ArrayList<Rec>();
        for (Rec n : Req.newest(st.table("groupNotices"))) {
            Rec g = st.find("groups", "groupId", n.s("groupId"));
            if (g != null && (g.s("masterTjd").equals(me) || n.s("tjd").equals(me))) {
                out.add(Rec.of("headImage", head(n.s("tjd")), "groupId", n.s("groupId"), "tjd", n.s("tjd"),
                        "operation", n.s("operation"), "applyTime", n.s("applyTime")));
            }
        }
        return Req.ok(out);
    }

    /** The owner answers a join request (operation 1 agree, -1 refuse). */
    private Object dealNotice(Req r) {
        Rec me = r.me();
        Rec g = masterGroup(r, me);
        String who = r.need("friendTjd");
        for (Rec n : st.where("groupNotices", "groupId", g.s("groupId"))) {
            if (n.s("tjd").equals(who) && n.s("operation").equals("0")) {
                boolean yes = r.p("operation").equals("1");
                n.put("operation", yes ? "1" : "-1");
                if (yes && member(g, who) == null) {
                    g.list("members").add(Rec.of("tjd", who, "card", ""));
                    tellIm(g);
                }
                return Req.ok(null);
            }
        }
        throw new Req.Fail("404003", "no pending request");
    }

    /** A member invites a friend: the friend joins right away. */
    private Object invite(Req r) {
        Rec me = r.me();
        Rec g = myGroup(r, me);
        String who = r.need("friendTjd");
        Req.found(st.user(who), "user");
        if (member(g, who) == null) {
            g.list("members").add(Rec.of("tjd", who, "card", ""));
            tellIm(g);
        }
        return Req.ok(null);
    }

    private Object requestJoin(Req r) {
        Rec me = r.me();
        Rec g = Req.found(st.find("groups", "groupId", r.need("groupId")), "group");
        if (member(g, me.s("tjd")) != null) {
            throw new Req.Fail("202002", "already a member");
        }
        st.insert("groupNotices", Rec.of("groupId", g.s("groupId"), "tjd", me.s("tjd"), "operation", "0",
                "applyTime", State.now()));
        return Req.ok(null);
    }
}
