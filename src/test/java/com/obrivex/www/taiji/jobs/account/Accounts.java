package com.obrivex.www.taiji.jobs.account;

import server.Rec;
import server.State;

/** Fresh users on the stand-in server, so tests that change a user don't meet each other's data. */
public final class Accounts {

    public static final String PASSWORD = "pass123";

    private Accounts() {
    }

    /** A new plain user with the given fields (name, value, ...) on top of the defaults; its tjd. */
    public static String newUser(State state, Object... fields) {
        synchronized (state) {
            long tjd = state.newTjd();
            Rec u = Rec.of("tjd", tjd, "password", PASSWORD, "nickName", "User " + tjd, "role", "user",
                    "headImage", "", "sex", "M", "birthday", "1990-01-01", "home", "Suzhou", "job", "Teacher",
                    "signature", "", "vipLevel", "0", "coachLevel", "0", "income", "0", "memberLevel", "1",
                    "verified", true, "payPassword", "", "alipay", "");
            for (int i = 0; i + 1 < fields.length; i += 2) {
                u.put((String) fields[i], fields[i + 1]);
            }
            state.insert("users", u);
            return String.valueOf(tjd);
        }
    }
}
