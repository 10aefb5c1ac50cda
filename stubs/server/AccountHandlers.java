package server;

import io.rong.imlib.ImServer;

import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Account family: login, register and password reset with SMS/mail codes (the code sender
 * writes to System.out), user info, OSS upload signatures, IM token, app version, wallet.
 */
class AccountHandlers extends Handlers {

    AccountHandlers(State st) {
        super(st);
    }

    @Override
    void register(TaijiServer s) {
        s.route("POST", "user/user_login", this::login);
        s.route("POST", "user/register_code", r -> sendCode(r, "register"));
        s.route("POST", "user/forget_code", r -> sendCode(r, "forget"));
        s.route("POST", "user/check_captcha", this::checkCode);
        s.route("POST", "user/user_register", this::registerUser);
        s.route("POST", "user/back_captcha", this::resetPassword);
        s.route("POST", "user/get_user_info", r -> Req.ok(userView(r.me(), true)));
        s.route("POST", "user/update_user_info", this::updateInfo);
        s.route("GET", "oss/token", this::ossToken);
        s.route("GET", "rong/user/getToken", this::rongToken);
        s.route("GET", "version/tjd_version", r -> Req.ok(st.settings.get("version")));
        s.route("POST", "wallet/info/judge", this::judgeWallet);
        s.route("POST", "wallet/info/add", this::addAlipay);
        s.route("POST", "wallet/password/set", this::setPayPassword);
        s.route("POST", "wallet/withdraw", this::withdraw);
    }

    /** The user known by tjd, phone or e-mail (the mode names which; any matches). */
    private Rec account(String mode, String name) {
        if (name.isEmpty()) {
            return null;
        }
        String field = mode.equals("phoneNo") ? "phone" : mode.equals("email") ? "email" : "tjd";
        Rec u = st.find("users", field, name);
        if (u == null) {
            for (String f : new String[]{"tjd", "phone", "email"}) {
                u = u != null ? u : st.find("users", f, name);
            }
        }
        return u;
    }

    private Object login(Req r) {
        Rec u = account(r.p("mode"), r.p("username"));
        if (u == null || !u.s("password").equals(r.p("password"))) {
            throw new Req.Fail("201001", "wrong account or password");
        }
        String tjd = u.s("tjd");
        st.issueToken(tjd);
        Rec view = userView(u, true);
        u.put("lastLogin", State.now());
        return Req.ok(view);
    }

    private Object sendCode(Req r, String purpose) {
        String mode = r.p("mode");
        String name = r.need("username");
        Rec u = account(mode, name);
        if (purpose.equals("register") && u != null) {
            throw new Req.Fail("201002", "account already registered");
        }
        if (purpose.equals("forget") && u == null) {
            throw new Req.Fail("201003", "no such account");
        }
        String code = st.newCode();
        st.codes.put(purpose + ":" + name, code);
        System.out.println("[" + (mode.equals("email") ? "mail" : "sms") + "] " + purpose + " code for "
                + name + ": " + code);
        return Req.ok("sent");
    }

    /** Checks the code: the account is the one the code was sent to (the app sends only the code). */
    private Object checkCode(Req r) {
        String purpose = r.p("mode");
        String code = r.need("captchaClient");
        String hit = null;
        for (Map.Entry<String, String> e : st.codes.entrySet()) {
            if (e.getKey().startsWith(purpose + ":") && e.getValue().equals(code)) {
                hit = e.getKey();
            }
        }
        if (hit == null) {
            throw new Req.Fail("201004", "wrong verification code");
        }
        st.codes.remove(hit);
        st.verified.add(hit);
        return Req.ok("ok");
    }

    private Object registerUser(Req r) {
        String mode = r.p("mode");
        String name = r.need("username");
        if (!st.verified.remove("register:" + name)) {
            throw new Req.Fail("201005", "account not verified");
        }
        if (account(mode, name) != null) {
            throw new Req.Fail("201002", "account already registered");
        }
        String tjd = String.valueOf(st.newTjd());
        Rec u = Rec.of("tjd", Long.parseLong(tjd), "password", r.need("password"),
                "nickName", r.p("nickName"), "role", "user", "headImage", "", "income", "0",
                "vipLevel", "0", "coachLevel", "0", "createTime", State.now());
        u.put(mode.equals("email") ? "email" : "phone", name);
        st.insert("users", u);
        return Req.ok(Rec.of("tjd", tjd));
    }

    private Object resetPassword(Req r) {
        String name = r.need("username");
        Rec u = account(r.p("mode"), name);
        if (u == null || !st.verified.remove("forget:" + name)) {
            throw new Req.Fail("201005", "account not verified");
        }
        u.put("password", r.need("password"));
        st.tokens.remove(u.s("tjd"));
        return Req.ok("ok");
    }

    private Object updateInfo(Req r) {
        Rec me = r.me();
        for (String k : new String[]{"headImage", "birthday", "sex", "home", "job", "signature", "nickName"}) {
            if (k.equals("birthday") && r.p(k).matches("\\d+")) {
                // the app sends the birthday in seconds since 1970
                me.put(k, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(Long.parseLong(r.p(k)) * 1000)));
            } else if (!r.p(k).isEmpty()) {
                me.put(k, r.p(k));
            }
        }
        return Req.ok(null);
    }

    /** The OSS signature: "OSS " + access key id + ":" + base64(HMAC-SHA1(secret, content)). */
    private Object ossToken(Req r) {
        r.me();
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(st.settings.s("ossSecret").getBytes("UTF-8"), "HmacSHA1"));
            byte[] sig = mac.doFinal(r.p("content").getBytes("UTF-8"));
            return Req.ok("OSS " + st.settings.s("ossKeyId") + ":" + java.util.Base64.getEncoder().encodeToString(sig));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The IM service issues the token; it is told the members of the user's groups first. */
    private Object rongToken(Req r) {
        Rec me = r.me();
        for (Rec g : st.table("groups")) {
            if (SocialHandlers.member(g, me.s("tjd")) != null) {
                SocialHandlers.tellIm(g);
            }
        }
        return Req.ok(Rec.of("token", ImServer.INSTANCE.getToken(me.s("tjd"))));
    }

    /** 301019 no pay password, 901041 not verified, 301016 no Alipay bound; else the balance. */
    private Rec walletReady(Rec me) {
        if (me.s("payPassword").isEmpty()) {
            throw new Req.Fail("301019", "no pay password set");
        }
        if (!me.b("verified")) {
            throw new Req.Fail("901041", "real name not verified");
        }
        if (me.s("alipay").isEmpty()) {
            throw new Req.Fail("301016", "no Alipay account bound");
        }
        return me;
    }

    private Object judgeWallet(Req r) {
        Rec me = walletReady(r.me());
        return Req.ok(Rec.of("income", me.s("income"), "alipay", me.s("alipay")));
    }

    private Object addAlipay(Req r) {
        Rec me = r.me();
        me.put("realName", r.need("name"));
        me.put("idno", r.need("idno"));
        me.put("alipay", r.need("alipay"));
        return Req.ok(null);
    }

    private Object setPayPassword(Req r) {
        String pw = r.need("password");
        if (!pw.matches("\\d{6}")) {
            throw new Req.Fail("301018", "the pay password is 6 digits");
        }
        r.me().put("payPassword", pw);
        return Req.ok(null);
    }

    private Object withdraw(Req r) {
        Rec me = walletReady(r.me());
        if (!me.s("payPassword").equals(r.p("password"))) {
            throw new Req.Fail("301017", "wrong pay password");
        }
        double money = r.pd("money");
        if (money <= 0 || money > me.d("income")) {
            throw new Req.Fail("301020", "amount not available");
        }
        me.put("income", String.format("%.2f", me.d("income") - money));
        st.insert("withdrawals", Rec.of("tjd", me.s("tjd"), "money", money, "alipay", me.s("alipay"),
                "createTime", State.now()));
        return Req.ok(Rec.of("income", me.s("income")));
    }
}
